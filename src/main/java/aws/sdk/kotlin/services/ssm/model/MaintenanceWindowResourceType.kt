package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of target registered with a maintenance window.
 */
public sealed class MaintenanceWindowResourceType {
    public abstract val value: String

    public object Instance : MaintenanceWindowResourceType() {
        override val value: String = "INSTANCE"

        override fun toString(): String = "Instance"
    }

    public object ResourceGroup : MaintenanceWindowResourceType() {
        override val value: String = "RESOURCE_GROUP"

        override fun toString(): String = "ResourceGroup"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : MaintenanceWindowResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): MaintenanceWindowResourceType = when (value) {
            "INSTANCE" -> Instance
            "RESOURCE_GROUP" -> ResourceGroup
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<MaintenanceWindowResourceType> = values

        private val values: List<MaintenanceWindowResourceType> by lazy {
            listOf(
                Instance,
                ResourceGroup,
            )
        }
    }
}
