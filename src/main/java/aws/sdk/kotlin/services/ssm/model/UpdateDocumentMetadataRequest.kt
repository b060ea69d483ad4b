package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to record a review step on a document version.
 */
public class UpdateDocumentMetadataRequest private constructor(builder: Builder) {
    /**
     * The review step and its comments.
     */
    public val documentReviews: DocumentReviews? = builder.documentReviews

    /**
     * The version reviewed; the default version when null.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDocumentMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentReviews: DocumentReviews? = null

        public var documentVersion: String? = null

        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDocumentMetadataRequest = UpdateDocumentMetadataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
