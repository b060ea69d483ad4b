package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after creating an OpsItem.
 */
public class CreateOpsItemResponse private constructor(builder: Builder) {
    /**
     * The ARN of the new OpsItem.
     */
    public val opsItemArn: String? = builder.opsItemArn

    /**
     * The ID of the new OpsItem.
     */
    public val opsItemId: String? = builder.opsItemId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateOpsItemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsItemArn: String? = null

        public var opsItemId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOpsItemResponse = CreateOpsItemResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
