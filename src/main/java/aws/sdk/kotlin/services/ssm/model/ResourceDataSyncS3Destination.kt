package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The bucket a resource data sync writes to.
 */
public class ResourceDataSyncS3Destination private constructor(builder: Builder) {
    /**
     * The ARN of the key that encrypts the written data.
     */
    public val awskmsKeyArn: String? = builder.awskmsKeyArn

    /**
     * The bucket name.
     */
    public val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }

    /**
     * How the synced data is shared.
     */
    public val destinationDataSharing: ResourceDataSyncDestinationDataSharing? = builder.destinationDataSharing

    /**
     * The key prefix for written objects.
     */
    public val prefix: String? = builder.prefix

    /**
     * The bucket's region.
     */
    public val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }

    /**
     * The format of the written data.
     */
    public val syncFormat: ResourceDataSyncS3Format = requireNotNull(builder.syncFormat) { "A non-null value must be provided for syncFormat" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncS3Destination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awskmsKeyArn: String? = null

        public var bucketName: String? = null

        public var destinationDataSharing: ResourceDataSyncDestinationDataSharing? = null

        public var prefix: String? = null

        public var region: String? = null

        public var syncFormat: ResourceDataSyncS3Format? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncS3Destination = ResourceDataSyncS3Destination(this)

        internal fun correctErrors(): Builder {
            if (bucketName == null) bucketName = ""
            if (region == null) region = ""
            if (syncFormat == null) syncFormat = ResourceDataSyncS3Format.SdkUnknown("no value provided")
            return this
        }
    }
}
