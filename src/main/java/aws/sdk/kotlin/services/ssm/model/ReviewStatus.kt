package aws.sdk.kotlin.services.ssm.model

/**
 * Where a document stands in its review.
 */
public sealed class ReviewStatus {
    public abstract val value: kotlin.String

    public object Approved : ReviewStatus() {
        override val value: kotlin.String = "APPROVED"

        override fun toString(): kotlin.String = "Approved"
    }

    public object NotReviewed : ReviewStatus() {
        override val value: kotlin.String = "NOT_REVIEWED"

        override fun toString(): kotlin.String = "NotReviewed"
    }

    public object Pending : ReviewStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Rejected : ReviewStatus() {
        override val value: kotlin.String = "REJECTED"

        override fun toString(): kotlin.String = "Rejected"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReviewStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ReviewStatus = when (value) {
            "APPROVED" -> Approved
            "NOT_REVIEWED" -> NotReviewed
            "PENDING" -> Pending
            "REJECTED" -> Rejected
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ReviewStatus> = values

        private val values: List<ReviewStatus> by lazy {
            listOf(
                Approved,
                NotReviewed,
                Pending,
                Rejected,
            )
        }
    }
}
