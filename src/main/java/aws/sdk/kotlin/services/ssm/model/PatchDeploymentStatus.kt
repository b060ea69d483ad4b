/*
 * Models whether a patch is approved as four singleton objects with their wire strings in value,
 * plus SdkUnknown for any string not listed. fromValue maps a received string to its object by
 * exact match, and value gives the string back for sending.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Whether a patch is approved for deployment.
 */
public sealed class PatchDeploymentStatus {
    /**
     * The wire form is upper case with underscores, so PendingApproval carries PENDING_APPROVAL,
     * while toString drops the underscores.
     */
    public abstract val value: String

    public object Approved : PatchDeploymentStatus() {
        override val value: String = "APPROVED"

        override fun toString(): String = "Approved"
    }

    public object ExplicitApproved : PatchDeploymentStatus() {
        override val value: String = "EXPLICIT_APPROVED"

        override fun toString(): String = "ExplicitApproved"
    }

    public object ExplicitRejected : PatchDeploymentStatus() {
        override val value: String = "EXPLICIT_REJECTED"

        override fun toString(): String = "ExplicitRejected"
    }

    public object PendingApproval : PatchDeploymentStatus() {
        override val value: String = "PENDING_APPROVAL"

        override fun toString(): String = "PendingApproval"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : PatchDeploymentStatus() {
        /**
         * Prints the raw string, so fromValue("REJECTED") shows as SdkUnknown(REJECTED).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): PatchDeploymentStatus = when (value) {
            "APPROVED" -> Approved
            "PENDING_APPROVAL" -> PendingApproval
            "EXPLICIT_APPROVED" -> ExplicitApproved
            "EXPLICIT_REJECTED" -> ExplicitRejected
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<PatchDeploymentStatus> = values

        /**
         * Built once, on the first values() call. SdkUnknown is never in it, so its size stays 4
         * whatever strings the service returns.
         */
        private val values: List<PatchDeploymentStatus> by lazy {
            listOf(
                Approved,
                ExplicitApproved,
                ExplicitRejected,
                PendingApproval,
            )
        }
    }
}
