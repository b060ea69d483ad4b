package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after removing a target from a maintenance window.
 */
public class DeregisterTargetFromMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the removed target.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterTargetFromMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: String? = null

        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterTargetFromMaintenanceWindowResponse = DeregisterTargetFromMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
