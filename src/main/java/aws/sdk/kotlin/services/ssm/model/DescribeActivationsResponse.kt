package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of activations.
 */
public class DescribeActivationsResponse private constructor(builder: Builder) {
    /**
     * The activations on this page.
     */
    public val activationList: List<Activation>? = builder.activationList

    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeActivationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activationList: List<Activation>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeActivationsResponse = DescribeActivationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
