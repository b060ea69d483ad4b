/*
 * Names the maintenance window to delete; invoke applies a block to a new Builder, and build hands
 * it to the private constructor, which copies windowId.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the maintenance window to delete.
 */
public class DeleteMaintenanceWindowRequest private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteMaintenanceWindowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null; build does not check it, so an unset ID passes into the request as
         * null.
         */
        public var windowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMaintenanceWindowRequest = DeleteMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
