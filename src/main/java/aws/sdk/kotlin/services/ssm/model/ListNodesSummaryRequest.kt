package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read from the builder once, at construction. Later changes to that builder do not
 * reach this instance.
 */
class ListNodesSummaryRequest private constructor(builder: Builder) {
    /**
     * The attribute name and value for the aggregation function to use when listing node summary information.
     */
    val aggregators: List<NodeAggregator>? = builder.aggregators
    /**
     * One or more filters. Use a filter to return node summary information for only specific nodes.
     */
    val filters: List<NodeFilter>? = builder.filters
    /**
     * The maximum number of items to return for this call. The call also returns a token that you can specify in a subsequent call to get the next set of results.
     */
    val maxResults: Int? = builder.maxResults
    /**
     * The token to use when requesting the next set of items.
     */
    val nextToken: String? = builder.nextToken
    /**
     * Specify the name of a resource data sync to get inventory data from.
     */
    val syncName: String? = builder.syncName

    companion object {
        operator inline fun invoke(block: Builder.() -> Unit): ListNodesSummaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNodesSummaryRequest(")
        append("aggregators=$aggregators,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("syncName=$syncName")
        append(")")
    }

    /**
     * Null fields count as 0, and maxResults adds its own value, so null and 0 hash alike yet stay
     * unequal under equals. With only maxResults = 10 set, the steps give 0, 0, 10, 310, 9610.
     */
    override fun hashCode(): Int {
        var result = aggregators?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (syncName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any object of another runtime class is never equal.
        if (other == null || this::class != other::class) return false

        other as ListNodesSummaryRequest

        if (aggregators != other.aggregators) return false
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (syncName != other.syncName) return false

        return true
    }

    /**
     * Copy this instance and apply the changes made in the [block]
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListNodesSummaryRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The attribute name and value for the aggregation function to use when listing node summary information.
         */
        var aggregators: List<NodeAggregator>? = null
        /**
         * One or more filters. Use a filter to return node summary information for only specific nodes.
         */
        var filters: List<NodeFilter>? = null
        /**
         * The maximum number of items to return for this call. The call also returns a token that you can specify in a subsequent call to get the next set of results.
         */
        var maxResults: Int? = null
        /**
         * The token to use when requesting the next set of items.
         */
        var nextToken: String? = null
        /**
         * Specify the name of a resource data sync to get inventory data from.
         */
        var syncName: String? = null

        @PublishedApi
        internal constructor()
        // The aggregators and filters lists are shared with the source instance, not duplicated.
        @PublishedApi
        internal constructor(x: ListNodesSummaryRequest) : this() {
            this.aggregators = x.aggregators
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.syncName = x.syncName
        }
        // @PublishedApi lets the public inline invoke and copy call this internal member from
        // callers outside the module.
        @PublishedApi
        internal fun build(): ListNodesSummaryRequest = ListNodesSummaryRequest(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
