/*
 * Converts validation finding code strings to singleton objects and back. Each known code is an
 * object whose value is the exact string exchanged with the service. fromValue picks the object
 * whose value equals the input, and any other string is wrapped in SdkUnknown so it is not lost.
 * values gives only the known objects, in a list built once on first use. No state changes after
 * creation, so calls may come in any order.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Finding codes of a validation finding.
 */
public sealed class ValidationFindingCode {
    /**
     * For each known object, toString returns the same text as value, so printing one shows the
     * string fromValue accepts.
     */
    public abstract val value: String

    public object AwsRoleAssumptionFailed : ValidationFindingCode() {
        override val value: String = "AwsRoleAssumptionFailed"

        override fun toString(): String = "AwsRoleAssumptionFailed"
    }

    public object OutboundWebIdentityFederationDisabled : ValidationFindingCode() {
        override val value: String = "OutboundWebIdentityFederationDisabled"

        override fun toString(): String = "OutboundWebIdentityFederationDisabled"
    }

    public object ProviderCredentialCreationFailed : ValidationFindingCode() {
        override val value: String = "ProviderCredentialCreationFailed"

        override fun toString(): String = "ProviderCredentialCreationFailed"
    }

    public object SubscriptionAccessible : ValidationFindingCode() {
        override val value: String = "SubscriptionAccessible"

        override fun toString(): String = "SubscriptionAccessible"
    }

    public object TargetInaccessible : ValidationFindingCode() {
        override val value: String = "TargetInaccessible"

        override fun toString(): String = "TargetInaccessible"
    }

    public object TargetStateWarning : ValidationFindingCode() {
        override val value: String = "TargetStateWarning"

        override fun toString(): String = "TargetStateWarning"
    }

    public object TargetUnusable : ValidationFindingCode() {
        override val value: String = "TargetUnusable"

        override fun toString(): String = "TargetUnusable"
    }

    public object TenantSummary : ValidationFindingCode() {
        override val value: String = "TenantSummary"

        override fun toString(): String = "TenantSummary"
    }

    public object WebIdentityTokenFailed : ValidationFindingCode() {
        override val value: String = "WebIdentityTokenFailed"

        override fun toString(): String = "WebIdentityTokenFailed"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal
     * even when created separately, e.g. fromValue("X") == fromValue("X"). toString wraps the raw
     * string, giving "SdkUnknown(X)".
     */
    public data class SdkUnknown(override val value: String) : ValidationFindingCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "targetUnusable" or an empty string falls
         * through to SdkUnknown rather than failing.
         */
        public fun fromValue(value: String): ValidationFindingCode = when (value) {
            "AwsRoleAssumptionFailed" -> AwsRoleAssumptionFailed
            "OutboundWebIdentityFederationDisabled" -> OutboundWebIdentityFederationDisabled
            "ProviderCredentialCreationFailed" -> ProviderCredentialCreationFailed
            "SubscriptionAccessible" -> SubscriptionAccessible
            "TargetInaccessible" -> TargetInaccessible
            "TargetStateWarning" -> TargetStateWarning
            "TargetUnusable" -> TargetUnusable
            "TenantSummary" -> TenantSummary
            "WebIdentityTokenFailed" -> WebIdentityTokenFailed
            else -> SdkUnknown(value)
        }

        /**
         * Each call returns the same list instance, holding the nine known objects and never an
         * SdkUnknown.
         */
        public fun values(): List<ValidationFindingCode> = values

        /**
         * The list is built by lazy on the first values() call. Its order is not the same as the
         * branch order in fromValue.
         */
        private val values: List<ValidationFindingCode> by lazy {
            listOf(
                AwsRoleAssumptionFailed,
                OutboundWebIdentityFederationDisabled,
                ProviderCredentialCreationFailed,
                SubscriptionAccessible,
                TargetInaccessible,
                TargetStateWarning,
                TargetUnusable,
                TenantSummary,
                WebIdentityTokenFailed,
            )
        }
    }
}
