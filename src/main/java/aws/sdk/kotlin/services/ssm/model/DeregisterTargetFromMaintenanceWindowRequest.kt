package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to remove a target from a maintenance window.
 */
public class DeregisterTargetFromMaintenanceWindowRequest private constructor(builder: Builder) {
    /**
     * Whether to refuse when a task of the window still uses the target.
     */
    public val safe: Boolean? = builder.safe

    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the target to remove.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterTargetFromMaintenanceWindowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var safe: Boolean? = null

        public var windowId: String? = null

        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterTargetFromMaintenanceWindowRequest = DeregisterTargetFromMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
