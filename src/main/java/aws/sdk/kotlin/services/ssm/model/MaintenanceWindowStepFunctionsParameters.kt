package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of a Step Functions task in a maintenance window.
 */
public class MaintenanceWindowStepFunctionsParameters private constructor(builder: Builder) {
    /**
     * The JSON input to the state machine execution.
     */
    public val input: String? = builder.input

    /**
     * The name of the execution.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowStepFunctionsParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var input: String? = null

        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowStepFunctionsParameters = MaintenanceWindowStepFunctionsParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
