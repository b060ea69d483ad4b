package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListNodesSummaryResponse private constructor(builder: Builder) {
    /**
     * The token to use when requesting the next set of items.
     */
    val nextToken: String? = builder.nextToken
    /**
     * A summary of the node count, based on the aggregator and filter you specify.
     */
    val summary: List<Map<String, String>>? = builder.summary

    companion object {
        /**
         * Starts from a fresh Builder, runs block on it, then builds. Fields the block leaves
         * unset stay null.
         */
        operator inline fun invoke(block: Builder.() -> Unit): ListNodesSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNodesSummaryResponse(")
        append("nextToken=$nextToken,")
        append("summary=$summary")
        append(")")
    }

    /**
     * With nextToken null and an empty summary list, the result is 31 * 0 + 1 = 1, since an empty
     * list hashes to 1. A null summary gives 0 instead.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when nextToken matches and summary holds equal maps in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNodesSummaryResponse

        if (nextToken != other.nextToken) return false
        if (summary != other.summary) return false

        return true
    }

    /**
     * Copy this instance and apply the changes made in the [block]
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListNodesSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The token to use when requesting the next set of items.
         */
        var nextToken: String? = null
        /**
         * A summary of the node count, based on the aggregator and filter you specify.
         */
        var summary: List<Map<String, String>>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListNodesSummaryResponse) : this() {
            this.nextToken = x.nextToken
            this.summary = x.summary
        }
        @PublishedApi
        internal fun build(): ListNodesSummaryResponse = ListNodesSummaryResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
