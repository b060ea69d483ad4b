/*
 * Holds the ID of a newly created maintenance window, made only through the companion invoke,
 * which applies a block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gives the ID of the maintenance window that was just created.
 */
public class CreateMaintenanceWindowResponse private constructor(builder: Builder) {
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the block sets it; build carries a null through unchanged.
         */
        public var windowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMaintenanceWindowResponse = CreateMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
