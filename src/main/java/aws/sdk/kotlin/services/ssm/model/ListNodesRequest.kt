package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the managed nodes that match the given filters.
 */
public class ListNodesRequest private constructor(builder: Builder) {
    /**
     * Filters that narrow which nodes are returned.
     */
    public val filters: List<NodeFilter>? = builder.filters

    /**
     * The most items to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The resource data sync to read node data from.
     */
    public val syncName: String? = builder.syncName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListNodesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<NodeFilter>? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var syncName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNodesRequest = ListNodesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
