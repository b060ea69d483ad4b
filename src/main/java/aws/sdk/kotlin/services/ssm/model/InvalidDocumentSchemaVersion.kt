/*
 * Models an SSM client error that holds nothing beyond a message. Callers create one through the
 * companion invoke with a builder block, or derive a variant with copy. Both routes end in
 * Builder.build, which calls the private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidDocumentSchemaVersion private constructor(builder: Builder) : SsmException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidDocumentSchemaVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidDocumentSchemaVersion(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // For a null message, Kotlin's nullable hashCode yields 0, which keeps the hash consistent
        // with equals.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidDocumentSchemaVersion

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) seeds the current message first, so the block only overrides what it sets, and
     * the default empty block returns an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidDocumentSchemaVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDocumentSchemaVersion) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDocumentSchemaVersion = InvalidDocumentSchemaVersion(this)

        internal fun correctErrors(): Builder = this
    }
}
