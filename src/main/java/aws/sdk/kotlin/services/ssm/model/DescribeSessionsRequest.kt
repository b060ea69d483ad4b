package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one page of the sessions in the given state.
 */
public class DescribeSessionsRequest private constructor(builder: Builder) {
    /**
     * The most sessions to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Whether to list open sessions or ended ones.
     */
    public val state: SessionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSessionsRequest = Builder().apply(block).build()
    }

    /**
     * A new request with this one's values, changed by [block].
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeSessionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var state: SessionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSessionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): DescribeSessionsRequest = DescribeSessionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
