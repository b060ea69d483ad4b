package aws.sdk.kotlin.services.ssm.model

/**
 * The hash algorithm used for an attachment's checksum.
 */
public sealed class AttachmentHashType {
    public abstract val value: String

    public object Sha256 : AttachmentHashType() {
        override val value: String = "Sha256"

        override fun toString(): String = "Sha256"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : AttachmentHashType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): AttachmentHashType = when (value) {
            "Sha256" -> Sha256
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<AttachmentHashType> = values

        private val values: List<AttachmentHashType> by lazy {
            listOf(
                Sha256,
            )
        }
    }
}
