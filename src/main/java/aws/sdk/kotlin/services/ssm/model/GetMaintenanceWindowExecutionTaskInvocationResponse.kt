package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One invocation of a task in a maintenance window execution.
 */
public class GetMaintenanceWindowExecutionTaskInvocationResponse private constructor(builder: Builder) {
    /**
     * The ID of the invocation.
     */
    public val invocationId: String? = builder.invocationId

    /**
     * The state of the invocation.
     */
    public val status: MaintenanceWindowExecutionStatus? = builder.status

    /**
     * The ID of the task execution the invocation belongs to.
     */
    public val taskExecutionId: String? = builder.taskExecutionId

    /**
     * The ID of the window execution the invocation belongs to.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionTaskInvocationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var invocationId: String? = null

        public var status: MaintenanceWindowExecutionStatus? = null

        public var taskExecutionId: String? = null

        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionTaskInvocationResponse = GetMaintenanceWindowExecutionTaskInvocationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
