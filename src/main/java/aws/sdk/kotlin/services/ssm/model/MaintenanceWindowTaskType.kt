/*
 * Maps the wire strings of four maintenance window task kinds to singleton objects. value holds
 * the wire form, such as RUN_COMMAND, while toString gives the Kotlin-style name, such as
 * RunCommand. fromValue keeps any other string in SdkUnknown, so newer service values still parse.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of work a maintenance window task runs.
 */
public sealed class MaintenanceWindowTaskType {
    /**
     * The exact string sent to and read from the service; fromValue(x.value) returns x itself for
     * each known object.
     */
    public abstract val value: String

    public object Automation : MaintenanceWindowTaskType() {
        override val value: String = "AUTOMATION"

        override fun toString(): String = "Automation"
    }

    public object Lambda : MaintenanceWindowTaskType() {
        override val value: String = "LAMBDA"

        override fun toString(): String = "Lambda"
    }

    public object RunCommand : MaintenanceWindowTaskType() {
        override val value: String = "RUN_COMMAND"

        override fun toString(): String = "RunCommand"
    }

    public object StepFunctions : MaintenanceWindowTaskType() {
        override val value: String = "STEP_FUNCTIONS"

        override fun toString(): String = "StepFunctions"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : MaintenanceWindowTaskType() {
        /**
         * SdkUnknown instances are new on each fromValue call, so compare them with == (data-class
         * equality on value), not ===.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): MaintenanceWindowTaskType = when (value) {
            "RUN_COMMAND" -> RunCommand
            "AUTOMATION" -> Automation
            "STEP_FUNCTIONS" -> StepFunctions
            "LAMBDA" -> Lambda
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<MaintenanceWindowTaskType> = values

        /**
         * Built on the first values() call; its order is alphabetical and does not depend on the
         * branch order in fromValue.
         */
        private val values: List<MaintenanceWindowTaskType> by lazy {
            listOf(
                Automation,
                Lambda,
                RunCommand,
                StepFunctions,
            )
        }
    }
}
