package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key, an operator and values that narrow a list of managed nodes.
 */
public class NodeFilter private constructor(builder: Builder) {
    /**
     * What the filter tests.
     */
    public val key: NodeFilterKey = requireNotNull(builder.key) { "key is required" }

    /**
     * How the values are compared; equality when null.
     */
    public val type: NodeFilterOperatorType? = builder.type

    /**
     * The values to compare with.
     */
    public val values: List<String> = requireNotNull(builder.values) { "values is required" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NodeFilter = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean =
        other is NodeFilter &&
            key == other.key &&
            type == other.type &&
            values == other.values

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (values.hashCode())
        return result
    }

    @SdkDsl
    public class Builder {
        public var key: NodeFilterKey? = null

        public var type: NodeFilterOperatorType? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeFilter = NodeFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
