package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after deleting a patch baseline.
 */
public class DeletePatchBaselineResponse private constructor(builder: Builder) {
    /**
     * The ID of the deleted baseline.
     */
    public val baselineId: String? = builder.baselineId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePatchBaselineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baselineId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePatchBaselineResponse = DeletePatchBaselineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
