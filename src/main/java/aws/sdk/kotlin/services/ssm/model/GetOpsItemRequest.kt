/*
 * Names one OpsItem to read, by ARN, by ID or both; invoke applies the caller's block to an empty
 * Builder and build copies both fields as set.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one OpsItem.
 */
public class GetOpsItemRequest private constructor(builder: Builder) {
    /**
     * The ARN of the OpsItem.
     */
    public val opsItemArn: String? = builder.opsItemArn

    /**
     * The ID of the OpsItem.
     */
    public val opsItemId: String? = builder.opsItemId

    public companion object {
        /**
         * Neither field is required here: with an empty block, both come out null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetOpsItemRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsItemArn: String? = null

        public var opsItemId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOpsItemRequest = GetOpsItemRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
