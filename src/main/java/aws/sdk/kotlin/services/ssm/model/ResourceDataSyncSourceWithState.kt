package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The source of a resource data sync, with its current state.
 */
public class ResourceDataSyncSourceWithState private constructor(builder: Builder) {
    /**
     * Whether every operations data source is included.
     */
    public val enableAllOpsDataSources: Boolean? = builder.enableAllOpsDataSources

    /**
     * Whether regions added later are included.
     */
    public val includeFutureRegions: Boolean? = builder.includeFutureRegions

    /**
     * The regions the sync reads from.
     */
    public val sourceRegions: List<String>? = builder.sourceRegions

    /**
     * The kind of source.
     */
    public val sourceType: String? = builder.sourceType

    /**
     * The source's state.
     */
    public val state: String? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncSourceWithState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enableAllOpsDataSources: Boolean? = null

        public var includeFutureRegions: Boolean? = null

        public var sourceRegions: List<String>? = null

        public var sourceType: String? = null

        public var state: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncSourceWithState = ResourceDataSyncSourceWithState(this)

        internal fun correctErrors(): Builder = this
    }
}
