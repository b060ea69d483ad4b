package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The content and facts of one document.
 */
public class GetDocumentResponse private constructor(builder: Builder) {
    /**
     * Where to get the document's attachments.
     */
    public val attachmentsContent: List<AttachmentContent>? = builder.attachmentsContent

    /**
     * The document content.
     */
    public val content: String? = builder.content

    /**
     * When the document was created.
     */
    public val createdDate: Instant? = builder.createdDate

    /**
     * The friendly name of the document.
     */
    public val displayName: String? = builder.displayName

    /**
     * The format of the content.
     */
    public val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * What the document is for.
     */
    public val documentType: DocumentType? = builder.documentType

    /**
     * The version returned.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * Documents this one needs.
     */
    public val requires: List<DocumentRequires>? = builder.requires

    /**
     * Where the version stands in review.
     */
    public val reviewStatus: ReviewStatus? = builder.reviewStatus

    /**
     * The status of the document.
     */
    public val status: DocumentStatus? = builder.status

    /**
     * Why the document has its status, if known.
     */
    public val statusInformation: String? = builder.statusInformation

    /**
     * The version name.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDocumentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachmentsContent: List<AttachmentContent>? = null

        public var content: String? = null

        public var createdDate: Instant? = null

        public var displayName: String? = null

        public var documentFormat: DocumentFormat? = null

        public var documentType: DocumentType? = null

        public var documentVersion: String? = null

        public var name: String? = null

        public var requires: List<DocumentRequires>? = null

        public var reviewStatus: ReviewStatus? = null

        public var status: DocumentStatus? = null

        public var statusInformation: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDocumentResponse = GetDocumentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
