/*
 * Maps the four review states to singleton objects and any other string to SdkUnknown; value
 * carries the upper-case wire form while toString gives the object's name.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Where a document stands in its review.
 */
public sealed class ReviewStatus {
    /**
     * Wire form in upper snake case, e.g. "NOT_REVIEWED"; this differs from toString, and only
     * this form is what fromValue accepts.
     */
    public abstract val value: String

    public object Approved : ReviewStatus() {
        override val value: String = "APPROVED"

        override fun toString(): String = "Approved"
    }

    public object NotReviewed : ReviewStatus() {
        override val value: String = "NOT_REVIEWED"

        override fun toString(): String = "NotReviewed"
    }

    public object Pending : ReviewStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    public object Rejected : ReviewStatus() {
        override val value: String = "REJECTED"

        override fun toString(): String = "Rejected"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : ReviewStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("PENDING") gives Pending, while fromValue("Pending"), the toString text, gives
     * SdkUnknown("Pending"), so a toString result does not round-trip.
     */
    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ReviewStatus = when (value) {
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

        /**
         * Created once on first access and then shared by each values() call; it lists the four
         * known states in declaration order.
         */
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
