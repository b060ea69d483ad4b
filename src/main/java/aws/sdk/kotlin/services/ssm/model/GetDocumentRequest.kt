package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the content and facts of one document.
 */
public class GetDocumentRequest private constructor(builder: Builder) {
    /**
     * The format to return the content in.
     */
    public val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * The version to return.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The name or ARN of the document.
     */
    public val name: String? = builder.name

    /**
     * The version name to return.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDocumentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentFormat: DocumentFormat? = null

        public var documentVersion: String? = null

        public var name: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDocumentRequest = GetDocumentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
