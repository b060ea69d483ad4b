/*
 * Models a service error as an exception that callers create through the companion invoke: the DSL
 * block fills a Builder, build passes it to the private constructor, and its message goes to
 * SsmException.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * No OpsMetadata object with the given ARN was found.
 */
public class OpsMetadataNotFoundException private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // This runs after the superclass constructor, so the inherited metadata already exists
        // when the error is tagged as a client fault.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OpsMetadataNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpsMetadataNotFoundException = OpsMetadataNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
