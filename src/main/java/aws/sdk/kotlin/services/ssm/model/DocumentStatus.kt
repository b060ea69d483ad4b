/*
 * Closed set of document states with a fallback: each of the five known states is a singleton
 * whose value and toString are its wire string, fromValue turns a string back into that singleton
 * or an SdkUnknown holding it, and values() returns the five known states.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The state a document is in, from creation to removal.
 */
public sealed class DocumentStatus {
    /**
     * Each subtype supplies value, the exact string that fromValue matches on.
     */
    public abstract val value: String

    public object Active : DocumentStatus() {
        override val value: String = "Active"

        override fun toString(): String = "Active"
    }

    public object Creating : DocumentStatus() {
        override val value: String = "Creating"

        override fun toString(): String = "Creating"
    }

    public object Deleting : DocumentStatus() {
        override val value: String = "Deleting"

        override fun toString(): String = "Deleting"
    }

    public object Failed : DocumentStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object Updating : DocumentStatus() {
        override val value: String = "Updating"

        override fun toString(): String = "Updating"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : DocumentStatus() {
        /**
         * Example: fromValue("ACTIVE") gives SdkUnknown("ACTIVE"), not Active, since matching is
         * case-sensitive; it prints as SdkUnknown(ACTIVE).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): DocumentStatus = when (value) {
            "Active" -> Active
            "Creating" -> Creating
            "Deleting" -> Deleting
            "Failed" -> Failed
            "Updating" -> Updating
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<DocumentStatus> = values

        /**
         * Lazy, so the list is made once, on the first values() call, and then shared.
         */
        private val values: List<DocumentStatus> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
                Updating,
            )
        }
    }
}
