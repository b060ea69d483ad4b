/*
 * Defines the error for too many updates sent at once to the same resource. Building one passes
 * the builder's message up to SsmException, and the init block then marks the error as a client
 * error.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Too many updates to the same resource were sent at once; try again later.
 */
public class TooManyUpdates private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // Stores Client as the error type in the metadata attributes, so the error counts as
        // caused by the request.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Applies block to a fresh Builder and returns the built exception; the caller decides
         * whether to throw it.
         */
        public operator fun invoke(block: Builder.() -> Unit): TooManyUpdates = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The only setting; it becomes the exception message, and null gives no message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyUpdates = TooManyUpdates(this)

        internal fun correctErrors(): Builder = this
    }
}
