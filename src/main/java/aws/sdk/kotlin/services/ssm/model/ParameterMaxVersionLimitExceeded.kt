/*
 * Represents the service error for a parameter that already holds its maximum number of versions.
 * The companion invoke runs a DSL block on a fresh Builder and builds the exception, whose only
 * data is the message handed to SsmException.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The parameter already holds the most versions allowed; the oldest must go before a new one is added.
 */
public class ParameterMaxVersionLimitExceeded private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // Marks the error type as Client in the error metadata shared through the superclass.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterMaxVersionLimitExceeded = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterMaxVersionLimitExceeded = ParameterMaxVersionLimitExceeded(this)

        internal fun correctErrors(): Builder = this
    }
}
