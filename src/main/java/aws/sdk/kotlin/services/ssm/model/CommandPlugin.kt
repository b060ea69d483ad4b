/*
 * Reports how one plugin of a command ran on one managed node. It gives the plugin's status,
 * response code and start and finish times, plus its inline output and the S3 and URL locations of
 * fuller output. Every value is optional and is read once from the Builder when build() runs.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The result of one plugin of a command on one managed node.
 */
public class CommandPlugin private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val output: String? = builder.output
    public val outputS3BucketName: String? = builder.outputS3BucketName
    public val outputS3KeyPrefix: String? = builder.outputS3KeyPrefix
    public val outputS3Region: String? = builder.outputS3Region
    /**
     * An Int? that stays null when the builder never set it, so zero and absent are different
     * cases.
     */
    public val responseCode: Int? = builder.responseCode
    /**
     * Both times are smithy Instant values and either may be null, so a duration can be taken only
     * when both are set.
     */
    public val responseFinishDateTime: Instant? = builder.responseFinishDateTime
    public val responseStartDateTime: Instant? = builder.responseStartDateTime
    public val standardErrorUrl: String? = builder.standardErrorUrl
    public val standardOutputUrl: String? = builder.standardOutputUrl
    /**
     * CommandPluginStatus.fromValue maps an unknown string to SdkUnknown, so a when over this
     * value must also handle SdkUnknown.
     */
    public val status: CommandPluginStatus? = builder.status
    public val statusDetails: String? = builder.statusDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandPlugin = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var output: String? = null
        public var outputS3BucketName: String? = null
        public var outputS3KeyPrefix: String? = null
        public var outputS3Region: String? = null
        public var responseCode: Int? = null
        public var responseFinishDateTime: Instant? = null
        public var responseStartDateTime: Instant? = null
        public var standardErrorUrl: String? = null
        public var standardOutputUrl: String? = null
        public var status: CommandPluginStatus? = null
        public var statusDetails: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CommandPlugin = CommandPlugin(this)

        internal fun correctErrors(): Builder = this
    }
}
