package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the activations of the account, one page at a time.
 */
public class DescribeActivationsRequest private constructor(builder: Builder) {
    /**
     * Filters that narrow the activations returned.
     */
    public val filters: List<DescribeActivationsFilter>? = builder.filters

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeActivationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<DescribeActivationsFilter>? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeActivationsRequest = DescribeActivationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
