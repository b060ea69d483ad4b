package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The settings and latest state of one resource data sync.
 */
public class ResourceDataSyncItem private constructor(builder: Builder) {
    /**
     * The outcome of the latest sync.
     */
    public val lastStatus: LastResourceDataSyncStatus? = builder.lastStatus

    /**
     * When the sync last succeeded.
     */
    public val lastSuccessfulSyncTime: Instant? = builder.lastSuccessfulSyncTime

    /**
     * The message of the latest sync.
     */
    public val lastSyncStatusMessage: String? = builder.lastSyncStatusMessage

    /**
     * When the sync last ran.
     */
    public val lastSyncTime: Instant? = builder.lastSyncTime

    /**
     * The bucket the sync writes to.
     */
    public val s3Destination: ResourceDataSyncS3Destination? = builder.s3Destination

    /**
     * When the sync was created.
     */
    public val syncCreatedTime: Instant? = builder.syncCreatedTime

    /**
     * When the sync settings last changed.
     */
    public val syncLastModifiedTime: Instant? = builder.syncLastModifiedTime

    /**
     * The sync name.
     */
    public val syncName: String? = builder.syncName

    /**
     * Where the sync reads from, with its state.
     */
    public val syncSource: ResourceDataSyncSourceWithState? = builder.syncSource

    /**
     * The kind of sync.
     */
    public val syncType: String? = builder.syncType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lastStatus: LastResourceDataSyncStatus? = null

        public var lastSuccessfulSyncTime: Instant? = null

        public var lastSyncStatusMessage: String? = null

        public var lastSyncTime: Instant? = null

        public var s3Destination: ResourceDataSyncS3Destination? = null

        public var syncCreatedTime: Instant? = null

        public var syncLastModifiedTime: Instant? = null

        public var syncName: String? = null

        public var syncSource: ResourceDataSyncSourceWithState? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncItem = ResourceDataSyncItem(this)

        internal fun correctErrors(): Builder = this
    }
}
