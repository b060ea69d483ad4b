/*
 * Carries no data: the builder has no fields, so each built instance is equally empty, made by the
 * same invoke-then-build steps the request classes use.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of removing a resource policy.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Runs the block on a fresh Builder, then builds; an empty block is enough here.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
