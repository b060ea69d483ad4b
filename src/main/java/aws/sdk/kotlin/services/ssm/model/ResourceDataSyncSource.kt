package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a resource data sync reads its data from.
 */
public class ResourceDataSyncSource private constructor(builder: Builder) {
    /**
     * The regions to read from.
     */
    public val sourceRegions: List<String>? = builder.sourceRegions

    /**
     * The kind of source.
     */
    public val sourceType: String? = builder.sourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceRegions: List<String>? = null

        public var sourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncSource = ResourceDataSyncSource(this)

        internal fun correctErrors(): Builder = this
    }
}
