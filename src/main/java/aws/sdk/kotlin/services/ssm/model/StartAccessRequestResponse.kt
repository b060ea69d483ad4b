/*
 * Holds one optional access request ID string as an immutable value that is only ever made through
 * its nested mutable Builder. The companion invoke starts from an empty Builder, and copy starts
 * from one seeded with this instance; each runs the caller's DSL block and then calls build, which
 * reads the builder's field into the private constructor. Equality, hashing and the text form all
 * depend on that single nullable field.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartAccessRequestResponse private constructor(builder: Builder) {
    public val accessRequestId: String? = builder.accessRequestId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartAccessRequestResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartAccessRequestResponse(")
        append("accessRequestId=$accessRequestId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0, so two instances with null IDs share a hash and also compare
        // equal.
        var result = accessRequestId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAccessRequestResponse

        if (accessRequestId != other.accessRequestId) return false

        return true
    }

    /**
     * Fields the block leaves untouched keep this instance's values, so an empty block yields an
     * equal object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartAccessRequestResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessRequestId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartAccessRequestResponse) : this() {
            this.accessRequestId = x.accessRequestId
        }

        @PublishedApi
        internal fun build(): StartAccessRequestResponse = StartAccessRequestResponse(this)

        // Returns the builder unchanged, since no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
