/*
 * Builds a server-side SSM error from a builder that holds only an optional message, which is
 * passed to SsmException.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service failed while it handled the request.
 */
public class InternalServerError private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // Tags the error metadata as a Server error; every other exception in these files uses
        // Client instead.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerError = InternalServerError(this)

        /**
         * Leaves the builder as it is, so message may stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
