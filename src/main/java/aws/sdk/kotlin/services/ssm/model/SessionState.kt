package aws.sdk.kotlin.services.ssm.model

/**
 * Which sessions to list: those still open or those that have ended.
 */
public sealed class SessionState {
    public abstract val value: String

    public object Active : SessionState() {
        override val value: String = "Active"

        override fun toString(): String = "Active"
    }

    public object History : SessionState() {
        override val value: String = "History"

        override fun toString(): String = "History"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : SessionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): SessionState = when (value) {
            "Active" -> Active
            "History" -> History
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<SessionState> = listOf(
            Active,
            History,
        )
    }
}
