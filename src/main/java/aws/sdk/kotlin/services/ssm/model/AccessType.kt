package aws.sdk.kotlin.services.ssm.model

/**
 * How a session was granted: the usual way or through a just-in-time access request.
 */
public sealed class AccessType {
    public abstract val value: String

    public object JustInTime : AccessType() {
        override val value: String = "JustInTime"

        override fun toString(): String = "JustInTime"
    }

    public object Standard : AccessType() {
        override val value: String = "Standard"

        override fun toString(): String = "Standard"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : AccessType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): AccessType = when (value) {
            "Standard" -> Standard
            "JustInTime" -> JustInTime
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<AccessType> = values

        private val values: List<AccessType> by lazy {
            listOf(
                JustInTime,
                Standard,
            )
        }
    }
}
