package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The filters that pick the patches a baseline or rule applies to.
 */
public class PatchFilterGroup private constructor(builder: Builder) {
    /**
     * The filters in the group.
     */
    public val patchFilters: List<PatchFilter> = requireNotNull(builder.patchFilters) { "A non-null value must be provided for patchFilters" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchFilterGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var patchFilters: List<PatchFilter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchFilterGroup = PatchFilterGroup(this)

        internal fun correctErrors(): Builder = this
    }
}
