package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a node.
 */
public class Node private constructor(builder: Builder) {
    /**
     * The capture time of the node.
     */
    public val captureTime: Instant? = builder.captureTime
    /**
     * The ID of the node.
     */
    public val id: String? = builder.id
    /**
     * The type of the node.
     */
    public val nodeType: NodeType? = builder.nodeType
    /**
     * Information about the owner of the node.
     */
    public val owner: NodeOwnerInfo? = builder.owner
    /**
     * The Region of the node.
     */
    public val region: String? = builder.region

    override fun toString(): String = buildString {
        append("Node(")
        append("captureTime=$captureTime,")
        append("id=$id,")
        append("nodeType=$nodeType,")
        append("owner=$owner,")
        append("region=$region")
        append(")")
    }

    /**
     * Combines the five fields in the order equals checks them, with null counting as 0. For
     * example, a Node with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = captureTime?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Node

        if (captureTime != other.captureTime) return false
        if (id != other.id) return false
        if (nodeType != other.nodeType) return false
        // Relies on NodeOwnerInfo equality, so nested owner contents decide the result.
        if (owner != other.owner) return false
        if (region != other.region) return false

        return true
    }

    /**
     * Create a copy of this object.
     * @param block a lambda for mutating the copy. When called, the [Builder] passed into the
     * block will contain the values of this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Node {
        // The Builder starts with this node's values, so the block only changes the fields it
        // sets. The owner and captureTime objects are shared with the copy.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        /**
        * Creates a new instance of [Node] by applying [block] to a fresh [Builder].
        * @param block a lambda for setting up the builder. When called, the builder is passed into the
        *   [block] as the receiver.
        *  @return a new instance of [Node]
        */
        public inline operator fun invoke(block: Builder.() -> Unit): Node = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * The capture time of the node.
         */
        public var captureTime: Instant? = null
        /**
         * The ID of the node.
         */
        public var id: String? = null
        /**
         * The type of the node.
         */
        public var nodeType: NodeType? = null
        /**
         * Information about the owner of the node.
         */
        public var owner: NodeOwnerInfo? = null
        /**
         * The Region of the node.
         */
        public var region: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies references, not the objects themselves, so the builder and the source node share
         * the same owner instance.
         */
        @PublishedApi
        internal constructor(x: Node) : this() {
            this.captureTime = x.captureTime
            this.id = x.id
            this.nodeType = x.nodeType
            this.owner = x.owner
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): Node = Node(this)

        /**
         * Builds the owner information of the node with [block].
         */
        public fun owner(block: NodeOwnerInfo.Builder.() -> Unit) {
            // Replaces any current owner with one built from scratch by block. Values of the
            // previous owner are not carried over.
            this.owner = NodeOwnerInfo(block)
        }

        /**
        * Corrects an invalid builder state; this type has nothing to correct, so the builder is returned unchanged.
        */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
