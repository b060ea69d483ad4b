package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a resource data sync.
 */
public class CreateResourceDataSyncRequest private constructor(builder: Builder) {
    /**
     * The bucket the sync writes to.
     */
    public val s3Destination: ResourceDataSyncS3Destination? = builder.s3Destination

    /**
     * The name of the new sync.
     */
    public val syncName: String? = builder.syncName

    /**
     * Where the sync reads from.
     */
    public val syncSource: ResourceDataSyncSource? = builder.syncSource

    /**
     * The kind of sync.
     */
    public val syncType: String? = builder.syncType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateResourceDataSyncRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Destination: ResourceDataSyncS3Destination? = null

        public var syncName: String? = null

        public var syncSource: ResourceDataSyncSource? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateResourceDataSyncRequest = CreateResourceDataSyncRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
