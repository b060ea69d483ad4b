/*
 * Describes a client-side SSM error that carries only a message. The builder collects the message,
 * and the private constructor hands it to SsmException and tags the error metadata as a client
 * error. Equality, hashing and printing all depend on that message alone.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidDocumentOperation private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        // Marks the fault as caused by the caller's request, so any code reading the error type
        // gets Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidDocumentOperation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidDocumentOperation(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidDocumentOperation

        // Only the message is compared, so two instances are equal when their messages match or
        // both are null, whatever their cause.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidDocumentOperation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDocumentOperation) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDocumentOperation = InvalidDocumentOperation(this)

        internal fun correctErrors(): Builder = this
    }
}
