package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to remove a task from a maintenance window.
 */
public class DeregisterTaskFromMaintenanceWindowRequest private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the task to remove.
     */
    public val windowTaskId: String? = builder.windowTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterTaskFromMaintenanceWindowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: String? = null

        public var windowTaskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterTaskFromMaintenanceWindowRequest = DeregisterTaskFromMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
