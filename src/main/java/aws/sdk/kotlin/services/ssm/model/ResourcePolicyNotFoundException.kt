/*
 * Client error for a missing resource policy; the Builder carries only message, and a null message
 * is passed on to SsmException as it is.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource holds no policy of the given ID and hash.
 */
public class ResourcePolicyNotFoundException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * Records the client error type in the error metadata on each construction, so code reading
     * that attribute sees a fault of the request.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourcePolicyNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourcePolicyNotFoundException = ResourcePolicyNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
