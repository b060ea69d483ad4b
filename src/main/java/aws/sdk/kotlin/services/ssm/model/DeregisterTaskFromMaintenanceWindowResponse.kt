package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after removing a task from a maintenance window.
 */
public class DeregisterTaskFromMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the removed task.
     */
    public val windowTaskId: String? = builder.windowTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterTaskFromMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: String? = null

        public var windowTaskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterTaskFromMaintenanceWindowResponse = DeregisterTaskFromMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
