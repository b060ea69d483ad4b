/*
 * Identifies one Azure subscription by a required id and an optional display name, built through
 * invoke and checked in the constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One Azure subscription, by ID and display name.
 */
public class AzureSubscription private constructor(builder: Builder) {
    public val displayName: String? = builder.displayName
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzureSubscription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var displayName: String? = null
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AzureSubscription = AzureSubscription(this)

        /**
         * Sets a null id to an empty string, so that a later build() passes the requireNotNull
         * check instead of throwing IllegalArgumentException.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            return this
        }
    }
}
