package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The target as it is after the change.
 */
public class UpdateMaintenanceWindowTargetResponse private constructor(builder: Builder) {
    /**
     * The description.
     */
    public val description: String? = builder.description

    /**
     * The name.
     */
    public val name: String? = builder.name

    /**
     * The owner information.
     */
    public val ownerInformation: String? = builder.ownerInformation

    /**
     * The registered resources.
     */
    public val targets: List<Target>? = builder.targets

    /**
     * The ID of the maintenance window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the target.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMaintenanceWindowTargetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var name: String? = null

        public var ownerInformation: String? = null

        public var targets: List<Target>? = null

        public var windowId: String? = null

        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMaintenanceWindowTargetResponse = UpdateMaintenanceWindowTargetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
