package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where an automation step sits inside a loop of a parent step.
 */
public class ParentStepDetails private constructor(builder: Builder) {
    /**
     * The action of the parent step.
     */
    public val action: String? = builder.action

    /**
     * Which loop iteration this is.
     */
    public val iteration: Int? = builder.iteration

    /**
     * The loop variable's value for this iteration.
     */
    public val iteratorValue: String? = builder.iteratorValue

    /**
     * The ID of the parent step execution.
     */
    public val stepExecutionId: String? = builder.stepExecutionId

    /**
     * The name of the parent step.
     */
    public val stepName: String? = builder.stepName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParentStepDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: String? = null

        public var iteration: Int? = null

        public var iteratorValue: String? = null

        public var stepExecutionId: String? = null

        public var stepName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParentStepDetails = ParentStepDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
