package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to run an automation document.
 */
public class StartAutomationExecutionRequest private constructor(builder: Builder) {
    /**
     * The name of the automation document to run.
     */
    public val documentName: String? = builder.documentName

    /**
     * The version of the document to run.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The document's input parameters.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartAutomationExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentName: String? = null

        public var documentVersion: String? = null

        public var parameters: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAutomationExecutionRequest = StartAutomationExecutionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
