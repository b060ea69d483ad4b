/*
 * Returns the ID of the maintenance window execution whose cancellation was requested, as an
 * immutable value built through invoke.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the maintenance window execution that is being stopped.
 */
public class CancelMaintenanceWindowExecutionResponse private constructor(builder: Builder) {
    /**
     * May be null, so read it with a null check.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelMaintenanceWindowExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads windowExecutionId from this builder once, in the private constructor.
         */
        @PublishedApi
        internal fun build(): CancelMaintenanceWindowExecutionResponse = CancelMaintenanceWindowExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
