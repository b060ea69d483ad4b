package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of a Run Command task in a maintenance window.
 */
public class MaintenanceWindowRunCommandParameters private constructor(builder: Builder) {
    /**
     * Where command output goes in CloudWatch Logs.
     */
    public val cloudWatchOutputConfig: CloudWatchOutputConfig? = builder.cloudWatchOutputConfig

    /**
     * Free text about the command.
     */
    public val comment: String? = builder.comment

    /**
     * The hash of the document, to check it is unchanged.
     */
    public val documentHash: String? = builder.documentHash

    /**
     * The kind of hash in documentHash.
     */
    public val documentHashType: DocumentHashType? = builder.documentHashType

    /**
     * The version of the document to run.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * Where to send notices about the command.
     */
    public val notificationConfig: NotificationConfig? = builder.notificationConfig

    /**
     * The bucket for command output.
     */
    public val outputS3BucketName: String? = builder.outputS3BucketName

    /**
     * The key prefix for command output.
     */
    public val outputS3KeyPrefix: String? = builder.outputS3KeyPrefix

    /**
     * The document's parameters.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    /**
     * The role that sends notifications.
     */
    public val serviceRoleArn: String? = builder.serviceRoleArn

    /**
     * How long to wait for the command to start before it fails.
     */
    public val timeoutSeconds: Int? = builder.timeoutSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowRunCommandParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchOutputConfig: CloudWatchOutputConfig? = null

        public var comment: String? = null

        public var documentHash: String? = null

        public var documentHashType: DocumentHashType? = null

        public var documentVersion: String? = null

        public var notificationConfig: NotificationConfig? = null

        public var outputS3BucketName: String? = null

        public var outputS3KeyPrefix: String? = null

        public var parameters: Map<String, List<String>>? = null

        public var serviceRoleArn: String? = null

        public var timeoutSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowRunCommandParameters = MaintenanceWindowRunCommandParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
