package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a document's versions.
 */
public class ListDocumentVersionsResponse private constructor(builder: Builder) {
    /**
     * The versions on this page.
     */
    public val documentVersions: List<DocumentVersionInfo>? = builder.documentVersions

    /**
     * The token for the next page, or null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentVersions: List<DocumentVersionInfo>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDocumentVersionsResponse = ListDocumentVersionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
