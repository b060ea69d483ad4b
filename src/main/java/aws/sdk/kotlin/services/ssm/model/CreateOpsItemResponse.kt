package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after creating an OpsItem.
 */
public class CreateOpsItemResponse private constructor(builder: Builder) {
    /**
     * The ARN of the new OpsItem.
     */
    public val opsItemArn: kotlin.String? = builder.opsItemArn

    /**
     * The ID of the new OpsItem.
     */
    public val opsItemId: kotlin.String? = builder.opsItemId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateOpsItemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsItemArn: kotlin.String? = null

        public var opsItemId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOpsItemResponse = CreateOpsItemResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
