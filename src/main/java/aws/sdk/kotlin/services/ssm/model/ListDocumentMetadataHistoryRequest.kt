package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the history of a document's metadata, such as its reviews.
 */
public class ListDocumentMetadataHistoryRequest private constructor(builder: Builder) {
    /**
     * The version of the document.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The most items to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The kind of metadata to list.
     */
    public val metadata: DocumentMetadataEnum? = builder.metadata

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentMetadataHistoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentVersion: String? = null

        public var maxResults: Int? = null

        public var metadata: DocumentMetadataEnum? = null

        public var name: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentMetadataHistoryRequest = ListDocumentMetadataHistoryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
