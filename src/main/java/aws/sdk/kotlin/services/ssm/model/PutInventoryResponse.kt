/*
 * Models an answer with no fields, so building it only needs an empty block, as in
 * PutInventoryResponse {}.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's answer to stored inventory items.
 */
public class PutInventoryResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutInventoryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutInventoryResponse = PutInventoryResponse(this)

        /**
         * There is nothing to fill in, so the builder comes back as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
