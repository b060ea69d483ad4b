package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a preview of what running a document would do.
 */
public class StartExecutionPreviewRequest private constructor(builder: Builder) {
    /**
     * The name of the document to preview.
     */
    public val documentName: String? = builder.documentName

    /**
     * The version of the document to preview.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The inputs the preview runs with.
     */
    public val executionInputs: ExecutionInputs? = builder.executionInputs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartExecutionPreviewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentName: String? = null

        public var documentVersion: String? = null

        public var executionInputs: ExecutionInputs? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartExecutionPreviewRequest = StartExecutionPreviewRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
