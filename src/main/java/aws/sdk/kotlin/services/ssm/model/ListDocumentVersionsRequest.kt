package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the versions of one document.
 */
public class ListDocumentVersionsRequest private constructor(builder: Builder) {
    /**
     * The most items to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The name or ARN of the document.
     */
    public val name: String? = builder.name

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var name: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentVersionsRequest = ListDocumentVersionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
