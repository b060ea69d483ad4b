/*
 * Represents the error for too many concurrent automation executions. It has no fields beyond the
 * message, so the Builder holds only message, and build() just passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Too many automation executions are running at once.
 */
public class AutomationExecutionLimitExceededException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * Labels this limit failure a client error in the metadata attributes, the same as the
     * not-found errors here.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomationExecutionLimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutomationExecutionLimitExceededException = AutomationExecutionLimitExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
