package aws.sdk.kotlin.services.ssm.model

/**
 * The hash algorithm used to check a document.
 */
public sealed class DocumentHashType {
    public abstract val value: String

    public object Sha1 : DocumentHashType() {
        override val value: String = "Sha1"

        override fun toString(): String = "Sha1"
    }

    public object Sha256 : DocumentHashType() {
        override val value: String = "Sha256"

        override fun toString(): String = "Sha256"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : DocumentHashType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): DocumentHashType = when (value) {
            "Sha1" -> Sha1
            "Sha256" -> Sha256
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<DocumentHashType> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<DocumentHashType> by lazy {
            listOf(
                Sha1,
                Sha256,
            )
        }
    }
}
