/*
 * Holds the execution ID for reading one maintenance window execution; a caller's block fills a
 * Builder, and build copies its field into a read-only object.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the maintenance window execution to read.
 */
public class GetMaintenanceWindowExecutionRequest private constructor(builder: Builder) {
    /**
     * The ID of the execution.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    public companion object {
        /**
         * No check runs, so an unset ID stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionRequest = GetMaintenanceWindowExecutionRequest(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
