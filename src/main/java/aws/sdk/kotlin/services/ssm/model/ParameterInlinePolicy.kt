package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A policy attached to a parameter, such as an expiry.
 */
public class ParameterInlinePolicy private constructor(builder: Builder) {
    /**
     * The policy body as JSON text.
     */
    public val policyText: String? = builder.policyText

    /**
     * The kind of policy.
     */
    public val policyType: String? = builder.policyType

    /**
     * Whether the policy is currently applied.
     */
    public val policyStatus: String? = builder.policyStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterInlinePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyText: String? = null

        public var policyType: String? = null

        public var policyStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterInlinePolicy = ParameterInlinePolicy(this)

        internal fun correctErrors(): Builder = this
    }
}
