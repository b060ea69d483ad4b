package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user-defined set of one or more filters on which to aggregate inventory data. Groups return a
 * count of resources that match and don't match the specified criteria.
 */
public class InventoryAggregator private constructor(builder: Builder) {

    /**
     * Nested aggregators to further refine aggregation for an inventory type.
     */
    public val aggregators: List<InventoryAggregator>? = builder.aggregators

    /**
     * The inventory type and attribute name for aggregation.
     */
    public val expression: String? = builder.expression

    /**
     * A user-defined set of one or more filters on which to aggregate inventory data. Groups return a
     * count of resources that match and don't match the specified criteria.
     */
    public val groups: List<InventoryGroup>? = builder.groups

    override fun toString(): String = buildString {
        append("InventoryAggregator(")
        // Printing the nested aggregators calls their toString in turn, so deep nesting yields a
        // proportionally long string.
        append("aggregators=$aggregators,")
        append("expression=$expression,")
        append("groups=$groups")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregators?.hashCode() ?: 0
        // A 31-multiplier fold where nulls add 0. With everything null the result is 0. With only
        // expression set, the result is h, then 31 × h, where h is expression.hashCode().
        result = 31 * result + (expression?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InventoryAggregator

        // List equality compares element by element in order, so nested aggregators are checked
        // recursively through this same equals.
        if (aggregators != other.aggregators) return false
        if (expression != other.expression) return false
        if (groups != other.groups) return false

        return true
    }

    /**
     * Create a copy of this [InventoryAggregator] with the [Builder] modified by [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InventoryAggregator {
        // Preloads all three fields, so block only needs to set the ones that should differ.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryAggregator {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {

        /**
         * Null means unset and differs from an empty list. Here an empty list is unequal to null
         * and hashes to 1 rather than 0.
         */
        public var aggregators: List<InventoryAggregator>? = null

        public var expression: String? = null

        public var groups: List<InventoryGroup>? = null

        /**
         * Construct an instance with initializer block
         *
         * ```
         * val x = InventoryAggregator {
         *     aggregators = listOf(InventoryAggregator { })
         *     expression = "foo"
         *     groups = listOf(InventoryGroup { })
         * }
         * ```
         *
         */
        @PublishedApi
        internal constructor()

        /**
         * Create a new builder preloaded from [x]
         */
        @PublishedApi
        internal constructor(x: InventoryAggregator) : this() {
            // Assigns the list references as they are, so the builder and the source instance hold
            // the same list objects.
            this.aggregators = x.aggregators
            this.expression = x.expression
            this.groups = x.groups
        }

        @PublishedApi
        internal fun build(): InventoryAggregator = InventoryAggregator(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
