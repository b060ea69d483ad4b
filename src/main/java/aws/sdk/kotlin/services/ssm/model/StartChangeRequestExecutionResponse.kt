package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of starting a change request.
 */
public class StartChangeRequestExecutionResponse private constructor(builder: Builder) {
    /**
     * The ID of the automation execution that runs the change request.
     */
    public val automationExecutionId: String? = builder.automationExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartChangeRequestExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var automationExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartChangeRequestExecutionResponse = StartChangeRequestExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
