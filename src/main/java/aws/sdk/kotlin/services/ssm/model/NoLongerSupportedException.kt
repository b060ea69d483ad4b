package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested operation is no longer supported.
 */
public class NoLongerSupportedException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * Every instance is tagged as a client-side error in its error metadata. This runs after
     * SsmException has received the message.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("NoLongerSupportedException(")
        append("message=$message")
        append(")")
    }

    /**
     * Only message takes part in hashing and equality. Two instances with the same message are
     * equal whatever their stack traces. A null message hashes to 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoLongerSupportedException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this object.
     * @param block a lambda for mutating the copy. When called, the [Builder] passed into the
     * block will contain the values of this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NoLongerSupportedException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        /**
        * Creates a new instance of [NoLongerSupportedException] by applying [block] to a fresh [Builder].
        * @param block a lambda for setting up the builder. When called, the builder is passed into the
        *   [block] as the receiver.
        *  @return a new instance of [NoLongerSupportedException]
        */
        public inline operator fun invoke(block: Builder.() -> Unit): NoLongerSupportedException = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * Passed to the SsmException constructor when build runs. It may stay null.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoLongerSupportedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoLongerSupportedException = NoLongerSupportedException(this)

        /**
        * Corrects an invalid builder state; this type has nothing to correct, so the builder is returned unchanged.
        */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
