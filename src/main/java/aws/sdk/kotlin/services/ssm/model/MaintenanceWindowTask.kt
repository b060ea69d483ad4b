package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a task defined for a maintenance window.
 */
public class MaintenanceWindowTask private constructor(builder: Builder) {
    /**
     * The details for the CloudWatch alarm you want to apply to an automation or command.
     */
    public val alarmConfiguration: AlarmConfiguration? = builder.alarmConfiguration
    /**
     * The specification for whether tasks should continue to run after the cutoff time specified in the maintenance
     * windows is reached.
     */
    public val cutoffBehavior: MaintenanceWindowTaskCutoffBehavior? = builder.cutoffBehavior
    /**
     * A description of the task.
     */
    public val description: String? = builder.description
    /**
     * The location in Amazon Simple Storage Service (Amazon S3) where the task results are logged.
     */
    public val loggingInfo: LoggingInfo? = builder.loggingInfo
    /**
     * The maximum number of targets allowed to run this task in parallel.
     */
    public val maxConcurrency: String? = builder.maxConcurrency
    /**
     * The maximum number of errors allowed before the task stops being scheduled.
     */
    public val maxErrors: String? = builder.maxErrors
    /**
     * The task name.
     */
    public val name: String? = builder.name
    /**
     * The priority of the task in the maintenance window, the lower the number the higher the priority. Tasks in a
     * maintenance window are scheduled in priority order with tasks that have the same priority scheduled in parallel.
     */
    public val priority: Int = builder.priority
    /**
     * The Identity and Access Management (IAM) service role for Amazon Web Services Systems Manager to assume when
     * running a maintenance window task.
     */
    public val serviceRoleArn: String? = builder.serviceRoleArn
    /**
     * The targets where the task should run.
     */
    public val targets: List<Target>? = builder.targets
    /**
     * The resource that performs the task. The resource can be:
     *
     * - For `RUN_COMMAND` - The name of the Amazon Web Services Systems Manager document (SSM document).
     * - For `AUTOMATION` - The name of the Automation runbook.
     * - For `LAMBDA` - The name of the function.
     * - For `STEP_FUNCTIONS` - The name of the state machine to execute.
     */
    public val taskArn: String? = builder.taskArn
    /**
     * The parameters to pass to the task when it runs.
     */
    public val taskParameters: Map<String, MaintenanceWindowTaskParameterValueExpression>? = builder.taskParameters
    /**
     * The type of task.
     */
    public val type: MaintenanceWindowTaskType? = builder.type
    /**
     * The ID of the maintenance window where the task is registered.
     */
    public val windowId: String? = builder.windowId
    /**
     * The task ID.
     */
    public val windowTaskId: String? = builder.windowTaskId

    /**
     * Prints every field except description and taskParameters, which are masked so their contents
     * never reach logs; both still take part in equals and hashCode.
     */
    override fun toString(): String = buildString {
        append("MaintenanceWindowTask(")
        append("alarmConfiguration=$alarmConfiguration,")
        append("cutoffBehavior=$cutoffBehavior,")
        append("description=*** Sensitive Data Redacted ***,")
        append("loggingInfo=$loggingInfo,")
        append("maxConcurrency=$maxConcurrency,")
        append("maxErrors=$maxErrors,")
        append("name=$name,")
        append("priority=$priority,")
        append("serviceRoleArn=$serviceRoleArn,")
        append("targets=$targets,")
        append("taskArn=$taskArn,")
        append("taskParameters=*** Sensitive Data Redacted ***,")
        append("type=$type,")
        append("windowId=$windowId,")
        append("windowTaskId=$windowTaskId")
        append(")")
    }

    /**
     * Must use exactly the fields that equals compares, so equal tasks hash alike. A null field
     * counts as 0, and overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = alarmConfiguration?.hashCode() ?: 0
        result = 31 * result + (cutoffBehavior?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (loggingInfo?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrency?.hashCode() ?: 0)
        result = 31 * result + (maxErrors?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // priority is a non-null Int, so it is added directly. An unset priority is 0, so it
        // hashes the same as an explicit 0.
        result = 31 * result + priority
        result = 31 * result + (serviceRoleArn?.hashCode() ?: 0)
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskParameters?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (windowId?.hashCode() ?: 0)
        result = 31 * result + (windowTaskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as MaintenanceWindowTask

        if (alarmConfiguration != other.alarmConfiguration) return false
        if (cutoffBehavior != other.cutoffBehavior) return false
        if (description != other.description) return false
        if (loggingInfo != other.loggingInfo) return false
        if (maxConcurrency != other.maxConcurrency) return false
        if (maxErrors != other.maxErrors) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (serviceRoleArn != other.serviceRoleArn) return false
        if (targets != other.targets) return false
        if (taskArn != other.taskArn) return false
        if (taskParameters != other.taskParameters) return false
        if (type != other.type) return false
        if (windowId != other.windowId) return false
        if (windowTaskId != other.windowTaskId) return false

        return true
    }

    /**
     * Starts from a builder filled with this task's values, so fields the block leaves alone keep
     * their current values. Lists and maps are shared by reference, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MaintenanceWindowTask = Builder(this).apply(block).build()

    public companion object {
        // Fields the block does not set stay null, and priority stays 0.
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowTask = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The details for the CloudWatch alarm you want to apply to an automation or command.
         */
        public var alarmConfiguration: AlarmConfiguration? = null
        /**
         * The specification for whether tasks should continue to run after the cutoff time specified in the maintenance
         * windows is reached.
         */
        public var cutoffBehavior: MaintenanceWindowTaskCutoffBehavior? = null
        /**
         * A description of the task.
         */
        public var description: String? = null
        /**
         * The location in Amazon Simple Storage Service (Amazon S3) where the task results are logged.
         */
        public var loggingInfo: LoggingInfo? = null
        /**
         * The maximum number of targets allowed to run this task in parallel.
         */
        public var maxConcurrency: String? = null
        /**
         * The maximum number of errors allowed before the task stops being scheduled.
         */
        public var maxErrors: String? = null
        /**
         * The task name.
         */
        public var name: String? = null
        /**
         * The priority of the task in the maintenance window, the lower the number the higher the priority. Tasks in a
         * maintenance window are scheduled in priority order with tasks that have the same priority scheduled in parallel.
         */
        public var priority: Int = 0
        /**
         * The Identity and Access Management (IAM) service role for Amazon Web Services Systems Manager to assume when
         * running a maintenance window task.
         */
        public var serviceRoleArn: String? = null
        /**
         * The targets where the task should run.
         */
        public var targets: List<Target>? = null
        /**
         * The resource that performs the task. The resource can be:
         *
         * - For `RUN_COMMAND` - The name of the Amazon Web Services Systems Manager document (SSM document).
         * - For `AUTOMATION` - The name of the Automation runbook.
         * - For `LAMBDA` - The name of the function.
         * - For `STEP_FUNCTIONS` - The name of the state machine to execute.
         */
        public var taskArn: String? = null
        /**
         * The parameters to pass to the task when it runs.
         */
        public var taskParameters: Map<String, MaintenanceWindowTaskParameterValueExpression>? = null
        /**
         * The type of task.
         */
        public var type: MaintenanceWindowTaskType? = null
        /**
         * The ID of the maintenance window where the task is registered.
         */
        public var windowId: String? = null
        /**
         * The task ID.
         */
        public var windowTaskId: String? = null

        /**
         * Internal but published, so the inline copy and invoke can call it from the caller's
         * code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MaintenanceWindowTask) : this() {
            // Plain reference assignment: targets and taskParameters end up as the same collection
            // objects as in x.
            this.alarmConfiguration = x.alarmConfiguration
            this.cutoffBehavior = x.cutoffBehavior
            this.description = x.description
            this.loggingInfo = x.loggingInfo
            this.maxConcurrency = x.maxConcurrency
            this.maxErrors = x.maxErrors
            this.name = x.name
            this.priority = x.priority
            this.serviceRoleArn = x.serviceRoleArn
            this.targets = x.targets
            this.taskArn = x.taskArn
            this.taskParameters = x.taskParameters
            this.type = x.type
            this.windowId = x.windowId
            this.windowTaskId = x.windowTaskId
        }

        /**
         * Performs no validation, so a task may be built with every optional field null.
         */
        @PublishedApi
        internal fun build(): MaintenanceWindowTask = MaintenanceWindowTask(this)

        /**
         * The details for the CloudWatch alarm you want to apply to an automation or command.
         */
        public fun alarmConfiguration(block: AlarmConfiguration.Builder.() -> Unit) {
            // Replaces any alarm configuration already set instead of merging with it.
            this.alarmConfiguration = AlarmConfiguration(block)
        }

        /**
         * The location in Amazon Simple Storage Service (Amazon S3) where the task results are logged.
         */
        public fun loggingInfo(block: LoggingInfo.Builder.() -> Unit) {
            // Replaces any logging info already set instead of merging with it.
            this.loggingInfo = LoggingInfo(block)
        }

        /**
         * Returns the builder unchanged, so no field is filled in or altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
