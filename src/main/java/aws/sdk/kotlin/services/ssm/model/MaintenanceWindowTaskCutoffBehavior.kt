/*
 * Maps the cutoff-behavior strings to fixed singleton cases, keeping any other string in a
 * fallback case instead of rejecting it.
 */
package aws.sdk.kotlin.services.ssm.model

public sealed class MaintenanceWindowTaskCutoffBehavior {
    public abstract val value: String

    public object CancelTask : MaintenanceWindowTaskCutoffBehavior() {
        override val value: String = "CANCEL_TASK"

        override fun toString(): String = "CancelTask"
    }

    public object ContinueTask : MaintenanceWindowTaskCutoffBehavior() {
        override val value: String = "CONTINUE_TASK"

        override fun toString(): String = "ContinueTask"
    }

    /**
     * As a data class, SdkUnknown instances holding equal strings compare equal, though each
     * fromValue call creates a new object.
     */
    public data class SdkUnknown(override val value: String) : MaintenanceWindowTaskCutoffBehavior() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only the known cases; SdkUnknown never appears here.
         */
        private val values: List<MaintenanceWindowTaskCutoffBehavior> = listOf(
            CancelTask,
            ContinueTask,
        )

        /**
         * Matching is exact and case-sensitive, so "cancel_task" yields SdkUnknown("cancel_task").
         */
        public fun fromValue(value: String): MaintenanceWindowTaskCutoffBehavior = when (value) {
            "CANCEL_TASK" -> CancelTask
            "CONTINUE_TASK" -> ContinueTask
            else -> SdkUnknown(value)
        }

        public fun values(): List<MaintenanceWindowTaskCutoffBehavior> = values
    }
}
