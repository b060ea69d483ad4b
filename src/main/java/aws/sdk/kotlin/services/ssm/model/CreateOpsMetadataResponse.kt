package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after creating an OpsMetadata object.
 */
public class CreateOpsMetadataResponse private constructor(builder: Builder) {
    /**
     * The ARN of the new OpsMetadata object.
     */
    public val opsMetadataArn: String? = builder.opsMetadataArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateOpsMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsMetadataArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOpsMetadataResponse = CreateOpsMetadataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
