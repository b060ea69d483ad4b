/*
 * An empty result type: invoke applies a block to a new Builder and builds it, but with no fields
 * there is nothing to set, so every instance carries no data.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's empty answer to a successful resource data sync creation.
 */
public class CreateResourceDataSyncResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateResourceDataSyncResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateResourceDataSyncResponse = CreateResourceDataSyncResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
