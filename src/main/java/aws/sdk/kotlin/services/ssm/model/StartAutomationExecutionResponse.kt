/*
 * Holds the ID of a started automation run. Callers set the ID on a Builder, and build passes that
 * builder to the private constructor, which reads the ID into a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of starting an automation.
 */
public class StartAutomationExecutionResponse private constructor(builder: Builder) {
    /**
     * The ID of the automation execution that was started.
     */
    public val automationExecutionId: String? = builder.automationExecutionId

    public companion object {
        /**
         * Applies block to a new Builder, then builds; an ID left unset stays null in the
         * response.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAutomationExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var automationExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAutomationExecutionResponse = StartAutomationExecutionResponse(this)

        /**
         * Returns the builder as is; the ID may be null, so nothing needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
