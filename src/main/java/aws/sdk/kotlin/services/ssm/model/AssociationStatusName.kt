package aws.sdk.kotlin.services.ssm.model

/**
 * The state an association is in.
 */
public sealed class AssociationStatusName {
    public abstract val value: String

    public object Failed : AssociationStatusName() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object Pending : AssociationStatusName() {
        override val value: String = "Pending"

        override fun toString(): String = "Pending"
    }

    public object Success : AssociationStatusName() {
        override val value: String = "Success"

        override fun toString(): String = "Success"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : AssociationStatusName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): AssociationStatusName = when (value) {
            "Pending" -> Pending
            "Success" -> Success
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<AssociationStatusName> = values

        private val values: List<AssociationStatusName> by lazy {
            listOf(
                Failed,
                Pending,
                Success,
            )
        }
    }
}
