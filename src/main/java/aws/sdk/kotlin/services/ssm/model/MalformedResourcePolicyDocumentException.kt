/*
 * Service error built from an optional message through a DSL block; the message goes to the base
 * SsmException, and every instance is tagged as a client error.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource policy in the request is not well-formed.
 */
public class MalformedResourcePolicyDocumentException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * Runs after the base constructor, so the inherited error metadata exists; ErrorType Client
     * records the fault as lying with the request, not the server.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MalformedResourcePolicyDocumentException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MalformedResourcePolicyDocumentException = MalformedResourcePolicyDocumentException(this)

        internal fun correctErrors(): Builder = this
    }
}
