/*
 * Maps the wire strings of a maintenance window execution state to singleton objects and back.
 * Each known object keeps its upper-case wire form in value, while toString gives its Kotlin name.
 * fromValue turns a wire string into the matching object and wraps any other string in SdkUnknown.
 * values() lists the seven known objects.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The state of a maintenance window execution, task or invocation.
 */
public sealed class MaintenanceWindowExecutionStatus {
    /**
     * The exact string used on the wire, which for known objects differs from toString; for
     * example, TimedOut has the value TIMED_OUT and prints as TimedOut.
     */
    public abstract val value: String

    public object Cancelled : MaintenanceWindowExecutionStatus() {
        override val value: String = "CANCELLED"

        /**
         * Prints the Kotlin name rather than the wire string, so use value, not toString, when
         * sending the state.
         */
        override fun toString(): String = "Cancelled"
    }

    public object Cancelling : MaintenanceWindowExecutionStatus() {
        override val value: String = "CANCELLING"

        override fun toString(): String = "Cancelling"
    }

    public object Failed : MaintenanceWindowExecutionStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object InProgress : MaintenanceWindowExecutionStatus() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object Pending : MaintenanceWindowExecutionStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    public object Success : MaintenanceWindowExecutionStatus() {
        override val value: String = "SUCCESS"

        override fun toString(): String = "Success"
    }

    public object TimedOut : MaintenanceWindowExecutionStatus() {
        override val value: String = "TIMED_OUT"

        override fun toString(): String = "TimedOut"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : MaintenanceWindowExecutionStatus() {
        /**
         * As a data class, two SdkUnknown built from the same string are equal; fromValue("DONE")
         * prints as SdkUnknown(DONE).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("timed_out") yields SdkUnknown, since the match is case-sensitive and only the
     * upper-case TIMED_OUT maps to TimedOut.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): MaintenanceWindowExecutionStatus = when (value) {
            "PENDING" -> Pending
            "IN_PROGRESS" -> InProgress
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "TIMED_OUT" -> TimedOut
            "CANCELLING" -> Cancelling
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<MaintenanceWindowExecutionStatus> = values

        /**
         * Filled on the first call to values(); it lists the objects in name order, not in the
         * order fromValue checks them, and never includes SdkUnknown.
         */
        private val values: List<MaintenanceWindowExecutionStatus> by lazy {
            listOf(
                Cancelled,
                Cancelling,
                Failed,
                InProgress,
                Pending,
                Success,
                TimedOut,
            )
        }
    }
}
