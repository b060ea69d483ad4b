package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of an Automation task in a maintenance window.
 */
public class MaintenanceWindowAutomationParameters private constructor(builder: Builder) {
    /**
     * The version of the runbook to run.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The runbook's parameters.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowAutomationParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentVersion: String? = null

        public var parameters: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowAutomationParameters = MaintenanceWindowAutomationParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
