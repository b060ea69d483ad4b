/*
 * Maps the wire string Count to its singleton object and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * How a node summary aggregates the nodes.
 */
public sealed class NodeAggregatorType {
    public abstract val value: String

    public object Count : NodeAggregatorType() {
        override val value: String = "Count"
        override fun toString(): String = "Count"
    }

    public data class SdkUnknown(override val value: String) : NodeAggregatorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Built eagerly with its single known member; values() returns this same list on each
         * call.
         */
        private val values: List<NodeAggregatorType> = listOf(Count)

        public fun values(): List<NodeAggregatorType> = values

        /**
         * Exact match only: count becomes SdkUnknown(count).
         */
        public fun fromValue(value: String): NodeAggregatorType = when (value) {
            "Count" -> Count
            else -> SdkUnknown(value)
        }
    }
}
