package aws.sdk.kotlin.services.ssm.model

/**
 * Whether the agent on a managed node is reachable.
 */
public sealed class PingStatus {
    public abstract val value: String

    public object ConnectionLost : PingStatus() {
        override val value: String = "ConnectionLost"

        override fun toString(): String = "ConnectionLost"
    }

    public object Inactive : PingStatus() {
        override val value: String = "Inactive"

        override fun toString(): String = "Inactive"
    }

    public object Online : PingStatus() {
        override val value: String = "Online"

        override fun toString(): String = "Online"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : PingStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): PingStatus = when (value) {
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
