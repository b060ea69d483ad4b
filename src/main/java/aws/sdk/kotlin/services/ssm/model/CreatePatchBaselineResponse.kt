package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after creating a patch baseline.
 */
public class CreatePatchBaselineResponse private constructor(builder: Builder) {
    /**
     * The ID of the new baseline.
     */
    public val baselineId: String? = builder.baselineId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePatchBaselineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baselineId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePatchBaselineResponse = CreatePatchBaselineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
