package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary facts about a document, as lists of documents give them.
 */
public class DocumentIdentifier private constructor(builder: Builder) {
    /**
     * Who made the document.
     */
    public val author: String? = builder.author

    /**
     * When the document was created.
     */
    public val createdDate: Instant? = builder.createdDate

    /**
     * A friendly name for the document.
     */
    public val displayName: String? = builder.displayName

    /**
     * The format the content is written in.
     */
    public val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * The kind of document.
     */
    public val documentType: DocumentType? = builder.documentType

    /**
     * The version of the document.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * The account that owns the document.
     */
    public val owner: String? = builder.owner

    /**
     * The operating systems the document runs on.
     */
    public val platformTypes: List<PlatformType>? = builder.platformTypes

    /**
     * Other documents this one needs.
     */
    public val requires: List<DocumentRequires>? = builder.requires

    /**
     * Where the document stands in review.
     */
    public val reviewStatus: ReviewStatus? = builder.reviewStatus

    /**
     * The schema version of the content.
     */
    public val schemaVersion: String? = builder.schemaVersion

    /**
     * The key-value labels of the document.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The type of resource the document can run on.
     */
    public val targetType: String? = builder.targetType

    /**
     * The version name of the document.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var author: String? = null

        public var createdDate: Instant? = null

        public var displayName: String? = null

        public var documentFormat: DocumentFormat? = null

        public var documentType: DocumentType? = null

        public var documentVersion: String? = null

        public var name: String? = null

        public var owner: String? = null

        public var platformTypes: List<PlatformType>? = null

        public var requires: List<DocumentRequires>? = null

        public var reviewStatus: ReviewStatus? = null

        public var schemaVersion: String? = null

        public var tags: List<Tag>? = null

        public var targetType: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentIdentifier = DocumentIdentifier(this)

        internal fun correctErrors(): Builder = this
    }
}
