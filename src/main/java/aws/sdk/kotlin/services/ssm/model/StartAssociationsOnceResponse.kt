/*
 * Models the reply to running associations once, which carries no data; an instance can only be
 * made through its Builder.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of running associations once.
 */
public class StartAssociationsOnceResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Runs block on a new Builder and builds; the builder has no settings, so the block can be
         * empty.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAssociationsOnceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAssociationsOnceResponse = StartAssociationsOnceResponse(this)

        /**
         * Returns the builder unchanged, as there are no members to fill in.
         */
        internal fun correctErrors(): Builder = this
    }
}
