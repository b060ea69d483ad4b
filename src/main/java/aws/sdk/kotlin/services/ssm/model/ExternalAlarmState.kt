package aws.sdk.kotlin.services.ssm.model

/**
 * The state of an alarm that an association or task watches.
 */
public sealed class ExternalAlarmState {
    public abstract val value: String

    public object Alarm : ExternalAlarmState() {
        override val value: String = "ALARM"

        override fun toString(): String = "Alarm"
    }

    public object Unknown : ExternalAlarmState() {
        override val value: String = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : ExternalAlarmState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ExternalAlarmState = when (value) {
            "ALARM" -> Alarm
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ExternalAlarmState> = values

        private val values: List<ExternalAlarmState> by lazy {
            listOf(
                Alarm,
                Unknown,
            )
        }
    }
}
