/*
 * Empty result of deleting a resource data sync: invoke applies a block to a Builder with no
 * fields and builds it, so each instance holds no data.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's empty answer to a successful resource data sync deletion.
 */
public class DeleteResourceDataSyncResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourceDataSyncResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourceDataSyncResponse = DeleteResourceDataSyncResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
