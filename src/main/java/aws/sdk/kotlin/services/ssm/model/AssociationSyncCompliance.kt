package aws.sdk.kotlin.services.ssm.model

/**
 * Whether association compliance is reported by the service itself or by the caller.
 */
public sealed class AssociationSyncCompliance {
    public abstract val value: String

    public object Auto : AssociationSyncCompliance() {
        override val value: String = "AUTO"

        override fun toString(): String = "Auto"
    }

    public object Manual : AssociationSyncCompliance() {
        override val value: String = "MANUAL"

        override fun toString(): String = "Manual"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : AssociationSyncCompliance() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): AssociationSyncCompliance = when (value) {
            "AUTO" -> Auto
            "MANUAL" -> Manual
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<AssociationSyncCompliance> = values

        private val values: List<AssociationSyncCompliance> by lazy {
            listOf(
                Auto,
                Manual,
            )
        }
    }
}
