/*
 * Stands for a cancellation reply that carries no data; calling invoke with an empty block, as in
 * CancelCommandResponse {}, yields an instance.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a cancellation; it carries no members.
 */
public class CancelCommandResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelCommandResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelCommandResponse = CancelCommandResponse(this)

        /**
         * There are no fields to repair, so it returns the builder as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
