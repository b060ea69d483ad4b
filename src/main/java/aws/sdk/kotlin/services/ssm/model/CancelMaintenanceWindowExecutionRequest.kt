/*
 * Carries the ID of the maintenance window execution to stop, filled from a Builder block through
 * the companion invoke.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to stop a running maintenance window execution.
 */
public class CancelMaintenanceWindowExecutionRequest private constructor(builder: Builder) {
    /**
     * Nullable and not checked here, so a request built without it still constructs.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelMaintenanceWindowExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelMaintenanceWindowExecutionRequest = CancelMaintenanceWindowExecutionRequest(this)

        /**
         * Returns the builder unchanged, since nothing is validated.
         */
        internal fun correctErrors(): Builder = this
    }
}
