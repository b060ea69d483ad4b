/*
 * Models the six session states as singleton objects, with SdkUnknown for any other string; value
 * and toString give the same text for each known state. fromValue maps text in and values lists
 * the known states, and both must be updated together when a state is added.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The state of a session.
 */
public sealed class SessionStatus {
    /**
     * The exact text the service uses for the state.
     */
    public abstract val value: String

    public object Connected : SessionStatus() {
        override val value: String = "Connected"

        override fun toString(): String = "Connected"
    }

    public object Connecting : SessionStatus() {
        override val value: String = "Connecting"

        override fun toString(): String = "Connecting"
    }

    public object Disconnected : SessionStatus() {
        override val value: String = "Disconnected"

        override fun toString(): String = "Disconnected"
    }

    public object Failed : SessionStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object Terminated : SessionStatus() {
        override val value: String = "Terminated"

        override fun toString(): String = "Terminated"
    }

    public object Terminating : SessionStatus() {
        override val value: String = "Terminating"

        override fun toString(): String = "Terminating"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : SessionStatus() {
        /**
         * Data-class equality means SdkUnknown("Idle") equals another SdkUnknown("Idle"), so
         * unknown states can be compared or used as map keys.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("Connected") gives Connected, while "connected" gives SdkUnknown("connected");
     * values() makes a new six-item list on each call.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): SessionStatus = when (value) {
            "Connected" -> Connected
            "Connecting" -> Connecting
            "Disconnected" -> Disconnected
            "Failed" -> Failed
            "Terminated" -> Terminated
            "Terminating" -> Terminating
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<SessionStatus> = listOf(
            Connected,
            Connecting,
            Disconnected,
            Failed,
            Terminated,
            Terminating,
        )
    }
}
