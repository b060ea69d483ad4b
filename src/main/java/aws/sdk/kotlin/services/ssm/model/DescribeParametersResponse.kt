package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of parameter metadata.
 */
public class DescribeParametersResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The parameters on this page.
     */
    public val parameters: List<ParameterMetadata>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeParametersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var parameters: List<ParameterMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeParametersResponse = DescribeParametersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
