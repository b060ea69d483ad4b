package aws.sdk.kotlin.services.ssm.model

/**
 * The kinds of document metadata whose history can be listed.
 */
public sealed class DocumentMetadataEnum {
    public abstract val value: String

    public object DocumentReviews : DocumentMetadataEnum() {
        override val value: String = "DocumentReviews"

        override fun toString(): String = "DocumentReviews"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : DocumentMetadataEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): DocumentMetadataEnum = when (value) {
            "DocumentReviews" -> DocumentReviews
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<DocumentMetadataEnum> = values

        private val values: List<DocumentMetadataEnum> by lazy {
            listOf(
                DocumentReviews,
            )
        }
    }
}
