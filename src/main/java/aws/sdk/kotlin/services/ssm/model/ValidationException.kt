/*
 * Models a service validation error as a client-side SsmException carrying a message and an
 * optional reason code. Instances come only from the nested Builder through invoke or copy. The
 * message goes to the parent constructor, while the reason code is stored here. The init block
 * then tags the inherited error metadata as a client error.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * An error occurred during the validation of your parameters.
 */
public class ValidationException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * The reason code for the exception.
     */
    public val reasonCode: String? = builder.reasonCode

    init {
        // Runs for every constructed instance, so the ErrorType attribute is set to Client
        // whatever the builder held.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message,")
        append("reasonCode=$reasonCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes only message and reason code, the same fields equals compares, so error metadata
        // affects neither.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reasonCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false
        if (reasonCode != other.reasonCode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * The reason code for the exception.
         */
        public var reasonCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            // Carries the message over from the existing exception, so copy keeps it unless the
            // block assigns a new one.
            this.message = x.message
            this.reasonCode = x.reasonCode
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = this
    }
}
