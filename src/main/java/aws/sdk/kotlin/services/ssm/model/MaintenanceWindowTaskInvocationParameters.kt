package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of a maintenance window task, one member per task type.
 */
public class MaintenanceWindowTaskInvocationParameters private constructor(builder: Builder) {
    /**
     * Inputs for an Automation task.
     */
    public val automation: MaintenanceWindowAutomationParameters? = builder.automation

    /**
     * Inputs for a Lambda task.
     */
    public val lambda: MaintenanceWindowLambdaParameters? = builder.lambda

    /**
     * Inputs for a Run Command task.
     */
    public val runCommand: MaintenanceWindowRunCommandParameters? = builder.runCommand

    /**
     * Inputs for a Step Functions task.
     */
    public val stepFunctions: MaintenanceWindowStepFunctionsParameters? = builder.stepFunctions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowTaskInvocationParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var automation: MaintenanceWindowAutomationParameters? = null

        public var lambda: MaintenanceWindowLambdaParameters? = null

        public var runCommand: MaintenanceWindowRunCommandParameters? = null

        public var stepFunctions: MaintenanceWindowStepFunctionsParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowTaskInvocationParameters = MaintenanceWindowTaskInvocationParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
