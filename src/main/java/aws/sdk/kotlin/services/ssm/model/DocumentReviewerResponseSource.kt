package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One reviewer's answer on a document version.
 */
public class DocumentReviewerResponseSource private constructor(builder: Builder) {
    /**
     * The comments the reviewer left.
     */
    public val comment: List<DocumentReviewCommentSource>? = builder.comment

    /**
     * When the answer was first given.
     */
    public val createTime: Instant? = builder.createTime

    /**
     * The review state the reviewer set.
     */
    public val reviewStatus: ReviewStatus? = builder.reviewStatus

    /**
     * Who reviewed.
     */
    public val reviewer: String? = builder.reviewer

    /**
     * When the answer last changed.
     */
    public val updatedTime: Instant? = builder.updatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentReviewerResponseSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comment: List<DocumentReviewCommentSource>? = null

        public var createTime: Instant? = null

        public var reviewStatus: ReviewStatus? = null

        public var reviewer: String? = null

        public var updatedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentReviewerResponseSource = DocumentReviewerResponseSource(this)

        internal fun correctErrors(): Builder = this
    }
}
