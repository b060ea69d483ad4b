/*
 * Holds the review answers for a document version: the companion invoke applies a block to a new
 * Builder, and build copies reviewerResponse, the one field, into a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reviews recorded on a document version.
 */
public class DocumentMetadataResponseInfo private constructor(builder: Builder) {
    /**
     * The answers of the reviewers, oldest first.
     */
    public val reviewerResponse: List<DocumentReviewerResponseSource>? = builder.reviewerResponse

    public companion object {
        /**
         * An empty block is valid and gives an object whose reviewerResponse is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DocumentMetadataResponseInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reviewerResponse: List<DocumentReviewerResponseSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentMetadataResponseInfo = DocumentMetadataResponseInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
