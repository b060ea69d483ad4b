package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of changing an OpsMetadata object.
 */
public class UpdateOpsMetadataResponse private constructor(builder: Builder) {
    /**
     * The ARN of the object that was changed.
     */
    public val opsMetadataArn: String? = builder.opsMetadataArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateOpsMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsMetadataArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOpsMetadataResponse = UpdateOpsMetadataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
