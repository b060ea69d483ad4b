package aws.sdk.kotlin.services.ssm.model

/**
 * Whether a node counts as compliant with respect to a set of patches.
 */
public sealed class PatchComplianceStatus {
    public abstract val value: String

    public object Compliant : PatchComplianceStatus() {
        override val value: String = "COMPLIANT"

        override fun toString(): String = "Compliant"
    }

    public object NonCompliant : PatchComplianceStatus() {
        override val value: String = "NON_COMPLIANT"

        override fun toString(): String = "NonCompliant"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : PatchComplianceStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): PatchComplianceStatus = when (value) {
            "COMPLIANT" -> Compliant
            "NON_COMPLIANT" -> NonCompliant
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<PatchComplianceStatus> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<PatchComplianceStatus> by lazy {
            listOf(
                Compliant,
                NonCompliant,
            )
        }
    }
}
