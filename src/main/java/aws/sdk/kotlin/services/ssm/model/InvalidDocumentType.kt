/*
 * Represents a client-side SSM error described only by its message, which passes from the builder
 * up through SsmException. The init block records the client error type while the object is being
 * constructed. toString, hashCode and equals treat that message as the sole state.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidDocumentType private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidDocumentType = Builder().apply(block).build()
    }

    /**
     * A null message prints as message=null, giving InvalidDocumentType(message=null).
     */
    override fun toString(): String = buildString {
        append("InvalidDocumentType(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so another SsmException subclass with the same
        // message is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as InvalidDocumentType

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidDocumentType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDocumentType) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDocumentType = InvalidDocumentType(this)

        internal fun correctErrors(): Builder = this
    }
}
