/*
 * Holds the window ID for reading one maintenance window; invoke fills a fresh Builder with the
 * caller's block and build copies the ID.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the maintenance window to read.
 */
public class GetMaintenanceWindowRequest private constructor(builder: Builder) {
    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: String? = null

        /**
         * Internal, so code outside the module gets a builder only through invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMaintenanceWindowRequest = GetMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
