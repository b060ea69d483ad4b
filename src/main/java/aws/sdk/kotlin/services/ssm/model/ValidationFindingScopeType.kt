/*
 * Converts scope type strings to two singleton objects, and any other string is kept in
 * SdkUnknown. The value field holds the service string, which differs from toString: AzureTenant
 * has value "azure:tenant" but prints "AzureTenant". values lists only the two known objects,
 * built once on first use.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Well-known scope types for [ValidationFindingScope].
 */
public sealed class ValidationFindingScopeType {
    public abstract val value: String

    public object AzureSubscription : ValidationFindingScopeType() {
        override val value: String = "azure:subscription"

        override fun toString(): String = "AzureSubscription"
    }

    public object AzureTenant : ValidationFindingScopeType() {
        override val value: String = "azure:tenant"

        override fun toString(): String = "AzureTenant"
    }

    public data class SdkUnknown(override val value: String) : ValidationFindingScopeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is on the value strings, not the object names, so "AzureTenant" or
         * "azure:Tenant" both become SdkUnknown.
         */
        public fun fromValue(value: String): ValidationFindingScopeType = when (value) {
            "azure:subscription" -> AzureSubscription
            "azure:tenant" -> AzureTenant
            else -> SdkUnknown(value)
        }

        public fun values(): List<ValidationFindingScopeType> = values

        private val values: List<ValidationFindingScopeType> by lazy {
            listOf(
                AzureSubscription,
                AzureTenant,
            )
        }
    }
}
