/*
 * Lists the Azure subscriptions that a connector covers, as one optional list built through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Azure subscriptions that a cloud connector reaches.
 */
public class ConfigurationTargets private constructor(builder: Builder) {
    /**
     * Null means no list was set, which differs from an empty list. Each AzureSubscription in the
     * list has already passed its own id check when it was built.
     */
    public val azureSubscriptions: List<AzureSubscription>? = builder.azureSubscriptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationTargets = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var azureSubscriptions: List<AzureSubscription>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConfigurationTargets = ConfigurationTargets(this)

        internal fun correctErrors(): Builder = this
    }
}
