package aws.sdk.kotlin.services.ssm.model

/**
 * Whether notifications are sent per command or per node invocation.
 */
public sealed class NotificationType {
    public abstract val value: String

    public object Command : NotificationType() {
        override val value: String = "Command"

        override fun toString(): String = "Command"
    }

    public object Invocation : NotificationType() {
        override val value: String = "Invocation"

        override fun toString(): String = "Invocation"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : NotificationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): NotificationType = when (value) {
            "Command" -> Command
            "Invocation" -> Invocation
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<NotificationType> = values

        private val values: List<NotificationType> by lazy {
            listOf(
                Command,
                Invocation,
            )
        }
    }
}
