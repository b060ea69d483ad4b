/*
 * Maps the patch states the service sends as upper-case strings to one singleton per state, and
 * SdkUnknown carries any other string, so fromValue never throws on an unknown input. Because
 * value returns the exact text that fromValue read, a round trip keeps the string unchanged,
 * including for SdkUnknown.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The state of a patch on a managed node.
 */
public sealed class PatchComplianceDataState {
    public abstract val value: String

    public object Failed : PatchComplianceDataState() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Installed : PatchComplianceDataState() {
        override val value: String = "INSTALLED"

        override fun toString(): String = "Installed"
    }

    public object InstalledOther : PatchComplianceDataState() {
        override val value: String = "INSTALLED_OTHER"

        override fun toString(): String = "InstalledOther"
    }

    public object InstalledPendingReboot : PatchComplianceDataState() {
        override val value: String = "INSTALLED_PENDING_REBOOT"

        /**
         * toString gives the Kotlin name, not the wire string: this object prints as
         * InstalledPendingReboot while its value is INSTALLED_PENDING_REBOOT, so code that needs
         * the wire form must read value.
         */
        override fun toString(): String = "InstalledPendingReboot"
    }

    public object InstalledRejected : PatchComplianceDataState() {
        override val value: String = "INSTALLED_REJECTED"

        override fun toString(): String = "InstalledRejected"
    }

    public object Missing : PatchComplianceDataState() {
        override val value: String = "MISSING"

        override fun toString(): String = "Missing"
    }

    public object NotApplicable : PatchComplianceDataState() {
        override val value: String = "NOT_APPLICABLE"

        override fun toString(): String = "NotApplicable"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : PatchComplianceDataState() {
        /**
         * SdkUnknown is a data class, so two instances holding the same string are equal. Matching
         * is case-sensitive, so fromValue("installed") gives SdkUnknown("installed").
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): PatchComplianceDataState = when (value) {
            "INSTALLED" -> Installed
            "INSTALLED_OTHER" -> InstalledOther
            "INSTALLED_PENDING_REBOOT" -> InstalledPendingReboot
            "INSTALLED_REJECTED" -> InstalledRejected
            "MISSING" -> Missing
            "NOT_APPLICABLE" -> NotApplicable
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<PatchComplianceDataState> = values

        /**
         * The list is built once on first use and then shared. It holds the seven known states in
         * alphabetical order, which differs from the match order in fromValue.
         */
        private val values: List<PatchComplianceDataState> by lazy {
            listOf(
                Failed,
                Installed,
                InstalledOther,
                InstalledPendingReboot,
                InstalledRejected,
                Missing,
                NotApplicable,
            )
        }
    }
}
