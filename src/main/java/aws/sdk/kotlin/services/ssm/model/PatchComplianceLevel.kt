/*
 * Models the patch severity levels as singleton objects, each carrying its wire string in value,
 * while SdkUnknown keeps any other string instead of rejecting it. fromValue turns a received
 * string into its object, and value turns it back, so known levels round-trip unchanged.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * How severe it is when a patch is missing.
 */
public sealed class PatchComplianceLevel {
    /**
     * The exact upper-case string used on the wire, while toString gives a readable name, so
     * Critical has value CRITICAL but prints as Critical.
     */
    public abstract val value: String

    public object Critical : PatchComplianceLevel() {
        override val value: String = "CRITICAL"

        override fun toString(): String = "Critical"
    }

    public object High : PatchComplianceLevel() {
        override val value: String = "HIGH"

        override fun toString(): String = "High"
    }

    public object Informational : PatchComplianceLevel() {
        override val value: String = "INFORMATIONAL"

        override fun toString(): String = "Informational"
    }

    public object Low : PatchComplianceLevel() {
        override val value: String = "LOW"

        override fun toString(): String = "Low"
    }

    public object Medium : PatchComplianceLevel() {
        override val value: String = "MEDIUM"

        override fun toString(): String = "Medium"
    }

    public object Unspecified : PatchComplianceLevel() {
        override val value: String = "UNSPECIFIED"

        override fun toString(): String = "Unspecified"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : PatchComplianceLevel() {
        /**
         * As a data class, two SdkUnknown values with the same string are equal, so
         * fromValue("critical") twice gives equal results, and neither equals Critical because
         * matching is case-sensitive.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): PatchComplianceLevel = when (value) {
            "CRITICAL" -> Critical
            "HIGH" -> High
            "MEDIUM" -> Medium
            "LOW" -> Low
            "INFORMATIONAL" -> Informational
            "UNSPECIFIED" -> Unspecified
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<PatchComplianceLevel> = values

        /**
         * Filled on the first values() call and reused after that. The entries are listed by name,
         * not in the order fromValue checks them.
         */
        private val values: List<PatchComplianceLevel> by lazy {
            listOf(
                Critical,
                High,
                Informational,
                Low,
                Medium,
                Unspecified,
            )
        }
    }
}
