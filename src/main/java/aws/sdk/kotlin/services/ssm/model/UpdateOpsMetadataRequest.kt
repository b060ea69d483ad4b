package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to set and remove keys of an OpsMetadata object.
 */
public class UpdateOpsMetadataRequest private constructor(builder: Builder) {
    /**
     * The keys to remove.
     */
    public val keysToDelete: List<String>? = builder.keysToDelete

    /**
     * The values to add or replace, by key.
     */
    public val metadataToUpdate: Map<String, MetadataValue>? = builder.metadataToUpdate

    /**
     * The ARN of the OpsMetadata object.
     */
    public val opsMetadataArn: String? = builder.opsMetadataArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateOpsMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keysToDelete: List<String>? = null

        public var metadataToUpdate: Map<String, MetadataValue>? = null

        public var opsMetadataArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOpsMetadataRequest = UpdateOpsMetadataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
