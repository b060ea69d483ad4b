package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of a comment left on a document review.
 */
public sealed class DocumentReviewCommentType {
    public abstract val value: String

    public object Comment : DocumentReviewCommentType() {
        override val value: String = "Comment"

        override fun toString(): String = "Comment"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : DocumentReviewCommentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): DocumentReviewCommentType = when (value) {
            "Comment" -> Comment
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<DocumentReviewCommentType> = values

        private val values: List<DocumentReviewCommentType> by lazy {
            listOf(
                Comment,
            )
        }
    }
}
