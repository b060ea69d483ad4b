package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One invocation of a task during a maintenance window execution.
 */
public class MaintenanceWindowExecutionTaskInvocationIdentity private constructor(builder: Builder) {
    /**
     * When the invocation finished.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The ID of the action that the invocation started.
     */
    public val executionId: String? = builder.executionId

    /**
     * The ID of the invocation.
     */
    public val invocationId: String? = builder.invocationId

    /**
     * Free text the target was registered with.
     */
    public val ownerInformation: String? = builder.ownerInformation

    /**
     * The parameters the invocation ran with.
     */
    public val parameters: String? = builder.parameters

    /**
     * When the invocation started.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * The state of the invocation.
     */
    public val status: MaintenanceWindowExecutionStatus? = builder.status

    /**
     * More about the state.
     */
    public val statusDetails: String? = builder.statusDetails

    /**
     * The ID of the task execution the invocation belongs to.
     */
    public val taskExecutionId: String? = builder.taskExecutionId

    /**
     * The kind of task that ran.
     */
    public val taskType: MaintenanceWindowTaskType? = builder.taskType

    /**
     * The ID of the maintenance window execution.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    /**
     * The ID of the target the invocation ran on.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowExecutionTaskInvocationIdentity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null

        public var executionId: String? = null

        public var invocationId: String? = null

        public var ownerInformation: String? = null

        public var parameters: String? = null

        public var startTime: Instant? = null

        public var status: MaintenanceWindowExecutionStatus? = null

        public var statusDetails: String? = null

        public var taskExecutionId: String? = null

        public var taskType: MaintenanceWindowTaskType? = null

        public var windowExecutionId: String? = null

        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowExecutionTaskInvocationIdentity = MaintenanceWindowExecutionTaskInvocationIdentity(this)

        internal fun correctErrors(): Builder = this
    }
}
