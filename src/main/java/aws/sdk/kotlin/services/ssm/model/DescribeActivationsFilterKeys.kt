package aws.sdk.kotlin.services.ssm.model

/**
 * The activation members that a DescribeActivations filter can match.
 */
public sealed class DescribeActivationsFilterKeys {
    public abstract val value: String

    public object ActivationIds : DescribeActivationsFilterKeys() {
        override val value: String = "ActivationIds"

        override fun toString(): String = "ActivationIds"
    }

    public object DefaultInstanceName : DescribeActivationsFilterKeys() {
        override val value: String = "DefaultInstanceName"

        override fun toString(): String = "DefaultInstanceName"
    }

    public object IamRole : DescribeActivationsFilterKeys() {
        override val value: String = "IamRole"

        override fun toString(): String = "IamRole"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : DescribeActivationsFilterKeys() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): DescribeActivationsFilterKeys = when (value) {
            "ActivationIds" -> ActivationIds
            "DefaultInstanceName" -> DefaultInstanceName
            "IamRole" -> IamRole
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<DescribeActivationsFilterKeys> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<DescribeActivationsFilterKeys> by lazy {
            listOf(
                ActivationIds,
                DefaultInstanceName,
                IamRole,
            )
        }
    }
}
