package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The task as it is after the change.
 */
public class UpdateMaintenanceWindowTaskResponse private constructor(builder: Builder) {
    /**
     * The description.
     */
    public val description: String? = builder.description

    /**
     * How many targets run the task at the same time.
     */
    public val maxConcurrency: String? = builder.maxConcurrency

    /**
     * How many targets may fail before the task stops.
     */
    public val maxErrors: String? = builder.maxErrors

    /**
     * The name.
     */
    public val name: String? = builder.name

    /**
     * The priority of the task in the window.
     */
    public val priority: Int? = builder.priority

    /**
     * The role the task runs with.
     */
    public val serviceRoleArn: String? = builder.serviceRoleArn

    /**
     * The resources the task runs on.
     */
    public val targets: List<Target>? = builder.targets

    /**
     * The resource the task runs.
     */
    public val taskArn: String? = builder.taskArn

    /**
     * The ID of the maintenance window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the task.
     */
    public val windowTaskId: String? = builder.windowTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMaintenanceWindowTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var maxConcurrency: String? = null

        public var maxErrors: String? = null

        public var name: String? = null

        public var priority: Int? = null

        public var serviceRoleArn: String? = null

        public var targets: List<Target>? = null

        public var taskArn: String? = null

        public var windowId: String? = null

        public var windowTaskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMaintenanceWindowTaskResponse = UpdateMaintenanceWindowTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
