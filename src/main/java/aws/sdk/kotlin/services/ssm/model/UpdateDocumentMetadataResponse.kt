/*
 * Has no members: the companion invoke applies the caller's block to a new Builder, and build
 * hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's empty answer to a recorded review.
 */
public class UpdateDocumentMetadataResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDocumentMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDocumentMetadataResponse = UpdateDocumentMetadataResponse(this)

        /**
         * There is nothing to correct, so the same builder comes back.
         */
        internal fun correctErrors(): Builder = this
    }
}
