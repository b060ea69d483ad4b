/*
 * Holds the ID of a started execution preview. The ID is set on a Builder, and build hands that
 * builder to the private constructor, which stores the value in a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of starting an execution preview.
 */
public class StartExecutionPreviewResponse private constructor(builder: Builder) {
    /**
     * The ID of the preview that was started.
     */
    public val executionPreviewId: String? = builder.executionPreviewId

    public companion object {
        /**
         * Creates a Builder, runs block on it and builds; if block sets no ID, the property is
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartExecutionPreviewResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionPreviewId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartExecutionPreviewResponse = StartExecutionPreviewResponse(this)

        /**
         * Hands back the same builder untouched, since its only member may be null.
         */
        internal fun correctErrors(): Builder = this
    }
}
