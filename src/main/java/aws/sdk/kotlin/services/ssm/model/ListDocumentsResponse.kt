package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of documents.
 */
public class ListDocumentsResponse private constructor(builder: Builder) {
    /**
     * The documents on this page.
     */
    public val documentIdentifiers: List<DocumentIdentifier>? = builder.documentIdentifiers

    /**
     * The token for the next page, or null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentIdentifiers: List<DocumentIdentifier>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentsResponse = ListDocumentsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
