package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to remove one policy from a resource.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    /**
     * The hash of the policy as last read, so that a changed policy is not removed.
     */
    public val policyHash: String? = builder.policyHash

    /**
     * The ID of the policy.
     */
    public val policyId: String? = builder.policyId

    /**
     * The ARN of the resource that holds the policy.
     */
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyHash: String? = null

        public var policyId: String? = null

        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
