/*
 * Holds one review comment: companion invoke applies a block to a new Builder, and build copies
 * content and type into read-only properties, both of which may stay null.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One comment on a document review.
 */
public class DocumentReviewCommentSource private constructor(builder: Builder) {
    /**
     * The text of the comment.
     */
    public val content: String? = builder.content

    /**
     * The kind of comment.
     */
    public val type: DocumentReviewCommentType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentReviewCommentSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: String? = null

        public var type: DocumentReviewCommentType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentReviewCommentSource = DocumentReviewCommentSource(this)

        /**
         * No field is required, so nothing is filled in and the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
