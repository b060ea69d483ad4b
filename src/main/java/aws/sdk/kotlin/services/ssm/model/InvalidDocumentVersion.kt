/*
 * Builds an SSM client error whose only payload is a message. Construction always goes through the
 * nested Builder, whose message field becomes the exception message. The init step flags the error
 * metadata as Client.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidDocumentVersion private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Applies the block to a fresh builder and then builds, so InvalidDocumentVersion {
         * message = "bad" } yields an instance whose message is bad.
         */
        public operator fun invoke(block: Builder.() -> Unit): InvalidDocumentVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidDocumentVersion(")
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

        other as InvalidDocumentVersion

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidDocumentVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the public inline copy, which is expanded at call sites, may
        // call this internal constructor and start from this exception's message.
        @PublishedApi
        internal constructor(x: InvalidDocumentVersion) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDocumentVersion = InvalidDocumentVersion(this)

        internal fun correctErrors(): Builder = this
    }
}
