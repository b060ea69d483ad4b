package aws.sdk.kotlin.services.ssm.model

/**
 * How a node summary aggregates the nodes.
 */
public sealed class NodeAggregatorType {
    public abstract val value: kotlin.String

    public object Count : NodeAggregatorType() {
        override val value: kotlin.String = "Count"
        override fun toString(): kotlin.String = "Count"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NodeAggregatorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NodeAggregatorType> = listOf(Count)

        public fun values(): List<NodeAggregatorType> = values

        public fun fromValue(value: kotlin.String): NodeAggregatorType = when (value) {
            "Count" -> Count
            else -> SdkUnknown(value)
        }
    }
}
