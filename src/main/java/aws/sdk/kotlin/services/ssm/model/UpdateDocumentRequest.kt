package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to add a new version to a document.
 */
public class UpdateDocumentRequest private constructor(builder: Builder) {
    /**
     * The content of the new version.
     */
    public val content: String? = builder.content

    /**
     * The format of the content.
     */
    public val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * A name for the new version.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDocumentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: String? = null

        public var documentFormat: DocumentFormat? = null

        public var name: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDocumentRequest = UpdateDocumentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
