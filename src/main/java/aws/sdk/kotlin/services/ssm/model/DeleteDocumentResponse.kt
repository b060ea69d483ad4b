/*
 * Empty result of deleting a document, built through invoke from a Builder with no fields;
 * correctErrors returns that Builder untouched.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's empty answer to a successful document deletion.
 */
public class DeleteDocumentResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDocumentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDocumentResponse = DeleteDocumentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
