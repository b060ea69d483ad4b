package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 bucket, prefix and region where a maintenance window task writes its logs.
 */
public class LoggingInfo private constructor(builder: Builder) {
    /**
     * The bucket for the logs.
     */
    public val s3BucketName: String? = builder.s3BucketName

    /**
     * The key prefix inside the bucket.
     */
    public val s3KeyPrefix: String? = builder.s3KeyPrefix

    /**
     * The Region of the bucket.
     */
    public val s3Region: String? = builder.s3Region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LoggingInfo = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean =
        other is LoggingInfo &&
            s3BucketName == other.s3BucketName &&
            s3KeyPrefix == other.s3KeyPrefix &&
            s3Region == other.s3Region

    override fun hashCode(): Int {
        var result = s3BucketName?.hashCode() ?: 0
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (s3Region?.hashCode() ?: 0)
        return result
    }

    @SdkDsl
    public class Builder {
        public var s3BucketName: String? = null

        public var s3KeyPrefix: String? = null

        public var s3Region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LoggingInfo = LoggingInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
