package aws.sdk.kotlin.services.ssm.model

/**
 * The file format of synced data in the bucket.
 */
public sealed class ResourceDataSyncS3Format {
    public abstract val value: String

    public object JsonSerDe : ResourceDataSyncS3Format() {
        override val value: String = "JsonSerDe"

        override fun toString(): String = "JsonSerDe"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : ResourceDataSyncS3Format() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ResourceDataSyncS3Format = when (value) {
            "JsonSerDe" -> JsonSerDe
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ResourceDataSyncS3Format> = values

        private val values: List<ResourceDataSyncS3Format> by lazy {
            listOf(
                JsonSerDe,
            )
        }
    }
}
