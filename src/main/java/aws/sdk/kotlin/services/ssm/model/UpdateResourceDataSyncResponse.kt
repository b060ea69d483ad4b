/*
 * Carries no values: invoke applies the given block to a fresh Builder, whose build call passes it
 * to the private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of changing a resource data sync.
 */
public class UpdateResourceDataSyncResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateResourceDataSyncResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResourceDataSyncResponse = UpdateResourceDataSyncResponse(this)

        /**
         * With no members to check, it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
