package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change a target registered with a maintenance window.
 */
public class UpdateMaintenanceWindowTargetRequest private constructor(builder: Builder) {
    /**
     * A new description.
     */
    public val description: String? = builder.description

    /**
     * A new name.
     */
    public val name: String? = builder.name

    /**
     * Free text passed along in events about the target.
     */
    public val ownerInformation: String? = builder.ownerInformation

    /**
     * Whether members left null are cleared instead of kept.
     */
    public val replace: Boolean? = builder.replace

    /**
     * The resources to register instead.
     */
    public val targets: List<Target>? = builder.targets

    /**
     * The ID of the maintenance window.
     */
    public val windowId: String? = builder.windowId

    /**
     * The ID of the target to change.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMaintenanceWindowTargetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var name: String? = null

        public var ownerInformation: String? = null

        public var replace: Boolean? = null

        public var targets: List<Target>? = null

        public var windowId: String? = null

        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMaintenanceWindowTargetRequest = UpdateMaintenanceWindowTargetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
