package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the documents, a page at a time.
 */
public class ListDocumentsRequest private constructor(builder: Builder) {
    /**
     * The most items to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentsRequest = ListDocumentsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
