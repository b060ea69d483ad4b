/*
 * Reports the ID of a deleted maintenance window, created through invoke, which runs a block on a
 * new Builder and builds it.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after deleting a maintenance window.
 */
public class DeleteMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * The ID of the deleted window.
     */
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowId: String? = null

        /**
         * Internal but published, so outside this module a Builder is made only through invoke or
         * public inline functions.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMaintenanceWindowResponse = DeleteMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
