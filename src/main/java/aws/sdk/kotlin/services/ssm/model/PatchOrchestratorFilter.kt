package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and values that narrow a list of patches.
 */
public class PatchOrchestratorFilter private constructor(builder: Builder) {
    /**
     * The attribute to filter on.
     */
    public val key: String? = builder.key

    /**
     * The values to match.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchOrchestratorFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchOrchestratorFilter = PatchOrchestratorFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
