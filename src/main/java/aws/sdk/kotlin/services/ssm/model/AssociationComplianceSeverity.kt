package aws.sdk.kotlin.services.ssm.model

/**
 * How severe it is when an association is not compliant.
 */
public sealed class AssociationComplianceSeverity {
    public abstract val value: String

    public object Critical : AssociationComplianceSeverity() {
        override val value: String = "CRITICAL"

        override fun toString(): String = "Critical"
    }

    public object High : AssociationComplianceSeverity() {
        override val value: String = "HIGH"

        override fun toString(): String = "High"
    }

    public object Low : AssociationComplianceSeverity() {
        override val value: String = "LOW"

        override fun toString(): String = "Low"
    }

    public object Medium : AssociationComplianceSeverity() {
        override val value: String = "MEDIUM"

        override fun toString(): String = "Medium"
    }

    public object Unspecified : AssociationComplianceSeverity() {
        override val value: String = "UNSPECIFIED"

        override fun toString(): String = "Unspecified"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : AssociationComplianceSeverity() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): AssociationComplianceSeverity = when (value) {
            "CRITICAL" -> Critical
            "HIGH" -> High
            "MEDIUM" -> Medium
            "LOW" -> Low
            "UNSPECIFIED" -> Unspecified
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<AssociationComplianceSeverity> = values

        private val values: List<AssociationComplianceSeverity> by lazy {
            listOf(
                Critical,
                High,
                Low,
                Medium,
                Unspecified,
            )
        }
    }
}
