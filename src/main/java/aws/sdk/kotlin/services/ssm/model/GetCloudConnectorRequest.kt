/*
 * Request input naming one cloud connector: companion invoke runs a block on a new Builder, and
 * build copies cloudConnectorId, which may stay null since nothing here requires it.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one cloud connector.
 */
public class GetCloudConnectorRequest private constructor(builder: Builder) {
    /**
     * The ID of the connector.
     */
    public val cloudConnectorId: String? = builder.cloudConnectorId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCloudConnectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCloudConnectorRequest = GetCloudConnectorRequest(this)

        /**
         * Returns the builder unchanged; no default is set for the ID.
         */
        internal fun correctErrors(): Builder = this
    }
}
