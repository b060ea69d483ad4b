package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the metadata history of a document version.
 */
public class ListDocumentMetadataHistoryResponse private constructor(builder: Builder) {
    /**
     * The version the history is of.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The history itself.
     */
    public val metadata: DocumentMetadataResponseInfo? = builder.metadata

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * The token for the next page, or null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentMetadataHistoryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentVersion: String? = null

        public var metadata: DocumentMetadataResponseInfo? = null

        public var name: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentMetadataHistoryResponse = ListDocumentMetadataHistoryResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
