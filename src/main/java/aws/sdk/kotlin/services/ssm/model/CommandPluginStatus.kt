package aws.sdk.kotlin.services.ssm.model

/**
 * The state of one plugin of a command on one managed node.
 */
public sealed class CommandPluginStatus {
    public abstract val value: String

    public object Cancelled : CommandPluginStatus() {
        override val value: String = "Cancelled"

        override fun toString(): String = "Cancelled"
    }

    public object Failed : CommandPluginStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object InProgress : CommandPluginStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = "InProgress"
    }

    public object Pending : CommandPluginStatus() {
        override val value: String = "Pending"

        override fun toString(): String = "Pending"
    }

    public object Success : CommandPluginStatus() {
        override val value: String = "Success"

        override fun toString(): String = "Success"
    }

    public object TimedOut : CommandPluginStatus() {
        override val value: String = "TimedOut"

        override fun toString(): String = "TimedOut"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : CommandPluginStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): CommandPluginStatus = when (value) {
            "Pending" -> Pending
            "InProgress" -> InProgress
            "Success" -> Success
            "TimedOut" -> TimedOut
            "Cancelled" -> Cancelled
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<CommandPluginStatus> = values

        private val values: List<CommandPluginStatus> by lazy {
            listOf(
                Cancelled,
                Failed,
                InProgress,
                Pending,
                Success,
                TimedOut,
            )
        }
    }
}
