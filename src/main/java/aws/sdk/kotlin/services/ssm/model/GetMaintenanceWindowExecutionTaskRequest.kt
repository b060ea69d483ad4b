package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names one task of a maintenance window execution.
 */
public class GetMaintenanceWindowExecutionTaskRequest private constructor(builder: Builder) {
    /**
     * The ID of the task execution.
     */
    public val taskId: String? = builder.taskId

    /**
     * The ID of the window execution that ran the task.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskId: String? = null

        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionTaskRequest = GetMaintenanceWindowExecutionTaskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
