/*
 * Represents the SSM client error for an update that isn't valid, storing only an optional message
 * that goes to the SsmException base. Callers build one with the companion invoke or derive one
 * with copy; both run a block against a Builder and then call build. The init block marks every
 * built instance as a client error, and equality and the hash follow the message alone.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The update isn't valid.
 */
public class InvalidUpdate private constructor(builder: Builder) : SsmException(builder.message) {

    init {
        // The error type is set once per instance here, whichever of invoke or copy produced it.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    override fun toString(): String = buildString {
        append("InvalidUpdate(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidUpdate

        // Messages are compared with ==, so two null messages count as equal and a null never
        // equals a non-null one.
        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this [InvalidUpdate] with the [Builder] modified by [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidUpdate {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidUpdate {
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
         * val x = InvalidUpdate {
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
        internal constructor(x: InvalidUpdate) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidUpdate = InvalidUpdate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
