package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after removing a task from a maintenance window.
 */
public class DeregisterTaskFromMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: kotlin.String? = builder.windowId

    /**
     * The ID of the removed task.
     */
    public val windowTaskId: kotlin.String? = builder.windowTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeregisterTaskFromMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: kotlin.String? = null

        public var windowTaskId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterTaskFromMaintenanceWindowResponse = DeregisterTaskFromMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
