package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of Session Manager sessions.
 */
public class DescribeSessionsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page; null on the last page.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The sessions on this page.
     */
    public val sessions: List<Session>? = builder.sessions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSessionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var sessions: List<Session>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSessionsResponse = DescribeSessionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
