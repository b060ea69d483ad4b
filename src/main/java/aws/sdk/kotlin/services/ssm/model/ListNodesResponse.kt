package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of the builder's values. The private constructor means instances come only
 * from invoke, copy or Builder.build.
 */
class ListNodesResponse private constructor(builder: Builder) {
    /**
     * The token to use when requesting the next set of items.
     */
    val nextToken: String? = builder.nextToken
    /**
     * A list of nodes that match the specified filter.
     */
    val nodes: List<Node>? = builder.nodes

    companion object {
        operator inline fun invoke(block: Builder.() -> Unit): ListNodesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNodesResponse(")
        append("nextToken=$nextToken,")
        append("nodes=$nodes")
        append(")")
    }

    /**
     * Each field folds in as 31 * result + hash, with null counting as 0, so instances equal under
     * equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (nodes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNodesResponse

        if (nextToken != other.nextToken) return false
        if (nodes != other.nodes) return false

        return true
    }

    /**
     * Copy this instance and apply the changes made in the [block]
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListNodesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The token to use when requesting the next set of items.
         */
        var nextToken: String? = null
        /**
         * A list of nodes that match the specified filter.
         */
        var nodes: List<Node>? = null

        @PublishedApi
        internal constructor()
        // Only references are copied, so a copy shares the same nodes list as its source.
        @PublishedApi
        internal constructor(x: ListNodesResponse) : this() {
            this.nextToken = x.nextToken
            this.nodes = x.nodes
        }
        @PublishedApi
        internal fun build(): ListNodesResponse = ListNodesResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
