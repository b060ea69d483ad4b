package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How to group managed nodes when summarizing them.
 */
public class NodeAggregator private constructor(builder: Builder) {
    /**
     * What is computed for each group.
     */
    public val aggregatorType: NodeAggregatorType = requireNotNull(builder.aggregatorType) { "aggregatorType is required" }

    /**
     * The attribute the nodes are grouped by.
     */
    public val attributeName: NodeAttributeName = requireNotNull(builder.attributeName) { "attributeName is required" }

    /**
     * The kind of node the attribute belongs to.
     */
    public val typeName: NodeTypeName = requireNotNull(builder.typeName) { "typeName is required" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NodeAggregator = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aggregatorType: NodeAggregatorType? = null

        public var attributeName: NodeAttributeName? = null

        public var typeName: NodeTypeName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeAggregator = NodeAggregator(this)

        internal fun correctErrors(): Builder = this
    }
}
