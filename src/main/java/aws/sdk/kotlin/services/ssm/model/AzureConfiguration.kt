/*
 * Holds the settings of an Azure connection, in which applicationId and tenantId are required. The
 * constructor checks both, and correctErrors can fill them beforehand so that build() succeeds.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a connection to an Azure tenant.
 */
public class AzureConfiguration private constructor(builder: Builder) {
    public val applicationDisplayName: String? = builder.applicationDisplayName
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * applicationId is null, so build() fails on a missing ID.
     */
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val targets: ConfigurationTargets? = builder.targets
    public val tenantDisplayName: String? = builder.tenantDisplayName
    public val tenantId: String = requireNotNull(builder.tenantId) { "A non-null value must be provided for tenantId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzureConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationDisplayName: String? = null
        public var applicationId: String? = null
        public var targets: ConfigurationTargets? = null
        public var tenantDisplayName: String? = null
        public var tenantId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AzureConfiguration = AzureConfiguration(this)

        /**
         * Replaces each missing required ID with an empty string and leaves the other fields as
         * they were set. It must run before build() to stop the constructor checks from throwing.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (tenantId == null) tenantId = ""
            return this
        }
    }
}
