package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Facts about one version of a document.
 */
public class DocumentVersionInfo private constructor(builder: Builder) {
    /**
     * When the version was created.
     */
    public val createdDate: Instant? = builder.createdDate

    /**
     * The friendly name shown for the document.
     */
    public val displayName: String? = builder.displayName

    /**
     * The format of the document content.
     */
    public val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * The version number.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * Whether this is the default version.
     */
    public val defaultVersion: Boolean? = builder.defaultVersion

    /**
     * The document name.
     */
    public val name: String? = builder.name

    /**
     * Where the version stands in its review.
     */
    public val reviewStatus: ReviewStatus? = builder.reviewStatus

    /**
     * The state of the version.
     */
    public val status: DocumentStatus? = builder.status

    /**
     * More detail about the state, such as why it failed.
     */
    public val statusInformation: String? = builder.statusInformation

    /**
     * The version name.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentVersionInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdDate: Instant? = null

        public var displayName: String? = null

        public var documentFormat: DocumentFormat? = null

        public var documentVersion: String? = null

        public var defaultVersion: Boolean? = null

        public var name: String? = null

        public var reviewStatus: ReviewStatus? = null

        public var status: DocumentStatus? = null

        public var statusInformation: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentVersionInfo = DocumentVersionInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
