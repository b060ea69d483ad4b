/*
 * Client error for a named resource that does not exist; its only data is message, taken from the
 * Builder at construction and passed to SsmException.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The named resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * No field is required, so there is nothing to fill in and the Builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
