package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A review step to record on a document version, with optional comments.
 */
public class DocumentReviews private constructor(builder: Builder) {
    /**
     * The review step taken.
     */
    public val action: DocumentReviewAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }

    /**
     * Comments that go with the step.
     */
    public val comment: List<DocumentReviewCommentSource>? = builder.comment

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentReviews = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: DocumentReviewAction? = null

        public var comment: List<DocumentReviewCommentSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentReviews = DocumentReviews(this)

        internal fun correctErrors(): Builder {
            if (action == null) action = DocumentReviewAction.SdkUnknown("no value provided")
            return this
        }
    }
}
