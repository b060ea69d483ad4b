/*
 * Represents a client-side SSM error for an option that is not valid for the operation. The
 * companion invoke runs a block on a new Builder and calls build.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An option given with the request is not valid for this operation.
 */
public class InvalidOptionException private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // Marks every instance with the Client error type in sdkErrorMetadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidOptionException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Optional; passed to SsmException as it is.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidOptionException = InvalidOptionException(this)

        internal fun correctErrors(): Builder = this
    }
}
