package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a document from its content.
 */
public class CreateDocumentRequest private constructor(builder: Builder) {
    /**
     * Files to attach to the document.
     */
    public val attachments: List<AttachmentsSource>? = builder.attachments

    /**
     * The document content.
     */
    public val content: String? = builder.content

    /**
     * A friendly name for the document.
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
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * Documents this one needs.
     */
    public val requires: List<DocumentRequires>? = builder.requires

    /**
     * Labels for the document.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The type of resource the document can run on.
     */
    public val targetType: String? = builder.targetType

    /**
     * A name for the first version.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDocumentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachments: List<AttachmentsSource>? = null

        public var content: String? = null

        public var displayName: String? = null

        public var documentFormat: DocumentFormat? = null

        public var documentType: DocumentType? = null

        public var name: String? = null

        public var requires: List<DocumentRequires>? = null

        public var tags: List<Tag>? = null

        public var targetType: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDocumentRequest = CreateDocumentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
