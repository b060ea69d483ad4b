/*
 * Represents a client-side SSM error about an association, made from a Builder whose only field is
 * the optional message handed to SsmException.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The association is not valid or does not exist.
 */
public class InvalidAssociation private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * The block sets message on a new Builder; build then passes that builder to the private
         * constructor.
         */
        public operator fun invoke(block: Builder.() -> Unit): InvalidAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidAssociation = InvalidAssociation(this)

        internal fun correctErrors(): Builder = this
    }
}
