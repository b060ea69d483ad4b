package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a document and, with it, its associations.
 */
public class DeleteDocumentRequest private constructor(builder: Builder) {
    /**
     * The version of the document to delete; all versions when null.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * Whether to delete the document even when it is shared or in use.
     */
    public val force: Boolean? = builder.force

    /**
     * The name of the document.
     */
    public val name: String? = builder.name

    /**
     * The version name of the document to delete.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDocumentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentVersion: String? = null

        public var force: Boolean? = null

        public var name: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDocumentRequest = DeleteDocumentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
