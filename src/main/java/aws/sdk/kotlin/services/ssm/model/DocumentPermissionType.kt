package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of permission given on a document.
 */
public sealed class DocumentPermissionType {
    public abstract val value: String

    public object Share : DocumentPermissionType() {
        override val value: String = "Share"

        override fun toString(): String = "Share"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : DocumentPermissionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): DocumentPermissionType = when (value) {
            "Share" -> Share
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<DocumentPermissionType> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<DocumentPermissionType> by lazy {
            listOf(
                Share,
            )
        }
    }
}
