package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An S3 bucket and key prefix that output is written to.
 */
public class S3OutputLocation private constructor(builder: Builder) {
    /**
     * The bucket name.
     */
    public val outputS3BucketName: String? = builder.outputS3BucketName

    /**
     * The key prefix inside the bucket.
     */
    public val outputS3KeyPrefix: String? = builder.outputS3KeyPrefix

    /**
     * The Region of the bucket.
     */
    public val outputS3Region: String? = builder.outputS3Region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3OutputLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var outputS3BucketName: String? = null

        public var outputS3KeyPrefix: String? = null

        public var outputS3Region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3OutputLocation = S3OutputLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
