/*
 * Models the SSM client error raised when more target maps were given than allowed, holding just
 * an optional message passed up to SsmException. A Builder collects the message: the companion
 * invoke starts from an empty builder and copy starts from one preloaded with the current message.
 * Both end in build, which calls the private constructor, and the init block there marks the error
 * type as client.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You specified more than the maximum number of target maps.
 */
public class InvalidTargetMaps private constructor(builder: Builder) : SsmException(builder.message) {

    init {
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    override fun toString(): String = buildString {
        append("InvalidTargetMaps(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity is checked first. Otherwise equality needs the same concrete class and the same
        // message, so cause and stack trace play no part.
        if (other == null || this::class != other::class) return false

        other as InvalidTargetMaps

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this [InvalidTargetMaps] with the [Builder] modified by [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidTargetMaps {
        // The builder holds its own message field, so block can change it without touching this
        // instance. With the default empty block, the copy has the same message.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidTargetMaps {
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
         * val x = InvalidTargetMaps {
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
        internal constructor(x: InvalidTargetMaps) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidTargetMaps = InvalidTargetMaps(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
