/*
 * Describes the SSM client error for a parameter type name that isn't valid, with one optional
 * message forwarded to SsmException. Construction always passes through the Builder: invoke or
 * copy runs the caller's block, build calls the private constructor, and init tags the metadata as
 * a client error. Equality and the hash code depend on the message alone.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The parameter type name is not valid.
 */
public class InvalidTypeNameException private constructor(builder: Builder) : SsmException(builder.message) {

    init {
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    override fun toString(): String = buildString {
        append("InvalidTypeNameException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the message's own hash, or 0 when the message is null.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidTypeNameException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this [InvalidTypeNameException] with the [Builder] modified by [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidTypeNameException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * This starts from a builder whose message is null, so if block sets nothing the exception
         * has a null message.
         */
        public operator fun invoke(block: Builder.() -> Unit): InvalidTypeNameException {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {

        public var message: String? = null

        /**
         * Construct an instance with initializer block
         *
         * ```
         * val x = InvalidTypeNameException {
         *     message = "foo"
         * }
         * ```
         *
         */
        @PublishedApi
        internal constructor()

        /**
         * Create a new builder preloaded from [x]
         */
        @PublishedApi
        internal constructor(x: InvalidTypeNameException) : this() {
            // Only message is carried over, because it is the single piece of state this type
            // holds.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidTypeNameException = InvalidTypeNameException(this)

        /**
         * Returns the same builder untouched; no field is defaulted or checked here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
