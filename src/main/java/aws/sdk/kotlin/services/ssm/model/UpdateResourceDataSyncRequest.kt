package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change the source of a resource data sync.
 */
public class UpdateResourceDataSyncRequest private constructor(builder: Builder) {
    /**
     * The name of the sync to change.
     */
    public val syncName: String? = builder.syncName

    /**
     * The new source of the sync.
     */
    public val syncSource: ResourceDataSyncSource? = builder.syncSource

    /**
     * The kind of sync.
     */
    public val syncType: String? = builder.syncType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateResourceDataSyncRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var syncName: String? = null

        public var syncSource: ResourceDataSyncSource? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResourceDataSyncRequest = UpdateResourceDataSyncRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
