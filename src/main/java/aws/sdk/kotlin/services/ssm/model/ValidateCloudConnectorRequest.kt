package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to check a cloud connector and list what is wrong with it, a page at a time.
 */
public class ValidateCloudConnectorRequest private constructor(builder: Builder) {
    /**
     * The ID of the connector to check.
     */
    public val cloudConnectorId: String? = builder.cloudConnectorId

    /**
     * The most findings to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from the previous page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateCloudConnectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudConnectorId: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidateCloudConnectorRequest = ValidateCloudConnectorRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
