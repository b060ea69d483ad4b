package aws.sdk.kotlin.services.ssm.model

/**
 * Whether the agent on a managed node is reachable.
 */
public sealed class PingStatus {
    public abstract val value: kotlin.String

    public object ConnectionLost : PingStatus() {
        override val value: kotlin.String = "ConnectionLost"

        override fun toString(): kotlin.String = "ConnectionLost"
    }

    public object Inactive : PingStatus() {
        override val value: kotlin.String = "Inactive"

        override fun toString(): kotlin.String = "Inactive"
    }

    public object Online : PingStatus() {
        override val value: kotlin.String = "Online"

        override fun toString(): kotlin.String = "Online"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PingStatus = when (value) {
            "Online" -> Online
            "ConnectionLost" -> ConnectionLost
            "Inactive" -> Inactive
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<PingStatus> = values

        private val values: List<PingStatus> by lazy {
            listOf(
                ConnectionLost,
                Inactive,
                Online,
            )
        }
    }
}
