/*
 * Closed set of review steps with a fallback: each known step is a singleton whose value is its
 * wire string, fromValue maps a string back to one of those singletons or wraps it in SdkUnknown,
 * and values() lists the four known steps in declaration order.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The step a reviewer takes on a document version.
 */
public sealed class DocumentReviewAction {
    public abstract val value: String

    public object Approve : DocumentReviewAction() {
        override val value: String = "Approve"

        override fun toString(): String = "Approve"
    }

    public object Reject : DocumentReviewAction() {
        override val value: String = "Reject"

        override fun toString(): String = "Reject"
    }

    public object SendForReview : DocumentReviewAction() {
        override val value: String = "SendForReview"

        override fun toString(): String = "SendForReview"
    }

    public object UpdateReview : DocumentReviewAction() {
        override val value: String = "UpdateReview"

        override fun toString(): String = "UpdateReview"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : DocumentReviewAction() {
        /**
         * Example: fromValue("approve") misses the case-sensitive match and gives
         * SdkUnknown("approve"), printed as SdkUnknown(approve); as a data class it equals any
         * other SdkUnknown holding the same string.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): DocumentReviewAction = when (value) {
            "Approve" -> Approve
            "Reject" -> Reject
            "SendForReview" -> SendForReview
            "UpdateReview" -> UpdateReview
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<DocumentReviewAction> = values

        /**
         * Built on the first call to values(), not when the companion loads.
         */
        private val values: List<DocumentReviewAction> by lazy {
            listOf(
                Approve,
                Reject,
                SendForReview,
                UpdateReview,
            )
        }
    }
}
