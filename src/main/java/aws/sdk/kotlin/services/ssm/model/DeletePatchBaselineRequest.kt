/*
 * Names the patch baseline to delete; invoke runs a block on a fresh Builder, then build passes it
 * to the private constructor, which copies baselineId.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a patch baseline.
 */
public class DeletePatchBaselineRequest private constructor(builder: Builder) {
    /**
     * The ID of the baseline to delete.
     */
    public val baselineId: String? = builder.baselineId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePatchBaselineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baselineId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * The builder is read once here, so setting baselineId after build leaves the request
         * unchanged.
         */
        @PublishedApi
        internal fun build(): DeletePatchBaselineRequest = DeletePatchBaselineRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
