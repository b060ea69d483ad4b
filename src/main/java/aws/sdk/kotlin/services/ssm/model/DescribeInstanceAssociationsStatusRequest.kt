package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the state of the associations of one managed node.
 */
public class DescribeInstanceAssociationsStatusRequest private constructor(builder: Builder) {
    /**
     * The ID of the managed node.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstanceAssociationsStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceId: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstanceAssociationsStatusRequest = DescribeInstanceAssociationsStatusRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
