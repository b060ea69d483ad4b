package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The details of one task run in a maintenance window run.
 */
public class GetMaintenanceWindowExecutionTaskResponse private constructor(builder: Builder) {
    /**
     * The alarms that watch the task.
     */
    public val alarmConfiguration: AlarmConfiguration? = builder.alarmConfiguration

    /**
     * When the task finished.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * How many targets the task ran on at once.
     */
    public val maxConcurrency: String? = builder.maxConcurrency

    /**
     * How many errors were allowed before the task stopped.
     */
    public val maxErrors: String? = builder.maxErrors

    /**
     * The task's priority.
     */
    public val priority: Int? = builder.priority

    /**
     * The role the task ran as.
     */
    public val serviceRole: String? = builder.serviceRole

    /**
     * When the task started.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * The status of the task run.
     */
    public val status: MaintenanceWindowExecutionStatus? = builder.status

    /**
     * More on the status.
     */
    public val statusDetails: String? = builder.statusDetails

    /**
     * The resource the task ran.
     */
    public val taskArn: String? = builder.taskArn

    /**
     * The ID of the task run.
     */
    public val taskExecutionId: String? = builder.taskExecutionId

    /**
     * The parameters the task ran with.
     */
    public val taskParameters: List<Map<String, MaintenanceWindowTaskParameterValueExpression>>? = builder.taskParameters

    /**
     * The alarms that went off during the run.
     */
    public val triggeredAlarms: List<AlarmStateInformation>? = builder.triggeredAlarms

    /**
     * The kind of task.
     */
    public val type: MaintenanceWindowTaskType? = builder.type

    /**
     * The ID of the maintenance window run.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmConfiguration: AlarmConfiguration? = null

        public var endTime: Instant? = null

        public var maxConcurrency: String? = null

        public var maxErrors: String? = null

        public var priority: Int? = null

        public var serviceRole: String? = null

        public var startTime: Instant? = null

        public var status: MaintenanceWindowExecutionStatus? = null

        public var statusDetails: String? = null

        public var taskArn: String? = null

        public var taskExecutionId: String? = null

        public var taskParameters: List<Map<String, MaintenanceWindowTaskParameterValueExpression>>? = null

        public var triggeredAlarms: List<AlarmStateInformation>? = null

        public var type: MaintenanceWindowTaskType? = null

        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionTaskResponse = GetMaintenanceWindowExecutionTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
