/*
 * Holds the description of a newly created document; invoke runs a block on a fresh Builder, then
 * build passes it to the private constructor, which copies documentDescription.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the document that was just created.
 */
public class CreateDocumentResponse private constructor(builder: Builder) {
    public val documentDescription: DocumentDescription? = builder.documentDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDocumentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentDescription: DocumentDescription? = null

        @PublishedApi
        internal constructor()

        /**
         * Builder values are read once here, so later builder edits don't change the built
         * response.
         */
        @PublishedApi
        internal fun build(): CreateDocumentResponse = CreateDocumentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
