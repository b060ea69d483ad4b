/*
 * Represents the error for a parameter version that would carry too many labels. Callers write
 * ParameterVersionLabelLimitExceeded { message = "..." }, which invokes the companion, fills a new
 * Builder and builds the exception.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A parameter version would carry more labels than allowed.
 */
public class ParameterVersionLabelLimitExceeded private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterVersionLabelLimitExceeded = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterVersionLabelLimitExceeded = ParameterVersionLabelLimitExceeded(this)

        internal fun correctErrors(): Builder = this
    }
}
