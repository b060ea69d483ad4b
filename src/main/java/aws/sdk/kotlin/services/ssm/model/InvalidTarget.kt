/*
 * Represents the SSM client error for a target that isn't valid, carrying only an optional message
 * that is handed to the SsmException base. The companion invoke and copy both fill a Builder and
 * then call build, which is the one caller of the private constructor. The init block then tags
 * the instance's error metadata as a client error.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The target isn't valid.
 */
public class InvalidTarget private constructor(builder: Builder) : SsmException(builder.message) {

    /**
     * This runs on every construction, so each instance reports ServiceException.ErrorType.Client
     * in its sdkErrorMetadata attributes.
     */
    init {
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    override fun toString(): String = buildString {
        append("InvalidTarget(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0. That matches equals, which treats two null messages as
        // equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so only another InvalidTarget can compare equal, and then
        // only by message.
        if (other == null || this::class != other::class) return false

        other as InvalidTarget

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this [InvalidTarget] with the [Builder] modified by [block]
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidTarget {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidTarget {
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
         * val x = InvalidTarget {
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
        internal constructor(x: InvalidTarget) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidTarget = InvalidTarget(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
