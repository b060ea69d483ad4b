package aws.sdk.kotlin.services.ssm.model

/**
 * The state of a patch on a managed node.
 */
public sealed class PatchComplianceDataState {
    public abstract val value: kotlin.String

    public object Failed : PatchComplianceDataState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Installed : PatchComplianceDataState() {
        override val value: kotlin.String = "INSTALLED"

        override fun toString(): kotlin.String = "Installed"
    }

    public object InstalledOther : PatchComplianceDataState() {
        override val value: kotlin.String = "INSTALLED_OTHER"

        override fun toString(): kotlin.String = "InstalledOther"
    }

    public object InstalledPendingReboot : PatchComplianceDataState() {
        override val value: kotlin.String = "INSTALLED_PENDING_REBOOT"

        override fun toString(): kotlin.String = "InstalledPendingReboot"
    }

    public object InstalledRejected : PatchComplianceDataState() {
        override val value: kotlin.String = "INSTALLED_REJECTED"

        override fun toString(): kotlin.String = "InstalledRejected"
    }

    public object Missing : PatchComplianceDataState() {
        override val value: kotlin.String = "MISSING"

        override fun toString(): kotlin.String = "Missing"
    }

    public object NotApplicable : PatchComplianceDataState() {
        override val value: kotlin.String = "NOT_APPLICABLE"

        override fun toString(): kotlin.String = "NotApplicable"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PatchComplianceDataState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PatchComplianceDataState = when (value) {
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
