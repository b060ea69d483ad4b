/*
 * Describes an SSM error that the metadata attributes to the client and that holds just a message.
 * The builder supplies the message to SsmException, and init labels the error type. equals and
 * hashCode compare and hash only that message.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidFilter private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidFilter(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal messages give equal hashes, and a null message hashes to 0.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidFilter

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidFilter) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidFilter = InvalidFilter(this)

        // Returns the same builder untouched, because its only field, message, needs no correction
        // and build accepts a null message.
        internal fun correctErrors(): Builder = this
    }
}
