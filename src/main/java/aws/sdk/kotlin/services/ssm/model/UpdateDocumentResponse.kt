/*
 * Wraps one nullable documentDescription. The companion invoke runs the caller's block on a new
 * Builder, and build passes that builder to the private constructor, which copies the value
 * across.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the version that was just added.
 */
public class UpdateDocumentResponse private constructor(builder: Builder) {
    public val documentDescription: DocumentDescription? = builder.documentDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDocumentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentDescription: DocumentDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDocumentResponse = UpdateDocumentResponse(this)

        /**
         * Leaves documentDescription as it was set, even when null, and returns this builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
