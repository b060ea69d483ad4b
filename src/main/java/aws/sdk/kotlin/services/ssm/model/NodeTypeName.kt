package aws.sdk.kotlin.services.ssm.model

/**
 * An enumeration of node types supported by the inventory feature.
 */
sealed class NodeTypeName {
    /**
     * Holds the exact string exchanged with the service. For SdkUnknown it is the unrecognized
     * input, kept unchanged so it can be sent back as received.
     */
    public abstract val value: String

    /**
     * An instance running on an operating system or device, such as physical or virtual servers, on-premises servers,
     * or virtual machines (VMs) in AWS or other cloud providers.
     */
    public object Instance : NodeTypeName() {
        override val value: String = "Instance"
        override fun toString(): String = "Instance"
    }

    /** The value is not one of the defined variants and hence has been set to an unknown value. */
    public data class SdkUnknown(override val value: String) : NodeTypeName() {
        /**
         * This differs from value for unknown variants, so serialize with value and never with
         * toString.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }


    public companion object {
        /**
         * Lists only the known variants. SdkUnknown never appears here, so a new variant must be
         * added to this list and to fromValue.
         */
        private val values: List<NodeTypeName> = listOf(Instance)

        /**
         * Returns a list containing all known variants of NodeTypeName.
         */
        public fun values(): List<NodeTypeName> = values

        /**
         * Convert a string value to the corresponding [NodeTypeName].
         */
        public fun fromValue(value: String): NodeTypeName = when (value) {
            "Instance" -> Instance
            else -> SdkUnknown(value)
        }
    }
}
