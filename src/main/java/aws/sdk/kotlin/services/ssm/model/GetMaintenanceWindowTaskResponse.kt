package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A task of a maintenance window.
 */
public class GetMaintenanceWindowTaskResponse private constructor(builder: Builder) {
    /**
     * A description of the task.
     */
    public val description: String? = builder.description

    /**
     * How many targets the task may run on at once.
     */
    public val maxConcurrency: String? = builder.maxConcurrency

    /**
     * How many errors are allowed before the task stops being scheduled.
     */
    public val maxErrors: String? = builder.maxErrors

    /**
     * The name of the task.
     */
    public val name: String? = builder.name

    /**
     * The priority of the task in the window; lower runs first.
     */
    public val priority: Int? = builder.priority

    /**
     * The role that the service assumes to run the task.
     */
    public val serviceRoleArn: String? = builder.serviceRoleArn

    /**
     * The targets the task runs on.
     */
    public val targets: List<Target>? = builder.targets

    /**
     * The resource the task runs, such as a document name.
     */
    public val taskArn: String? = builder.taskArn

    /**
     * The ID of the window the task belongs to.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the task.
     */
    public val windowTaskId: String? = builder.windowTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowTaskResponse = Builder().apply(block).build()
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
        internal fun build(): GetMaintenanceWindowTaskResponse = GetMaintenanceWindowTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
