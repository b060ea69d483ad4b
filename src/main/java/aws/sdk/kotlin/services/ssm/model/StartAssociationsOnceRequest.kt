/*
 * Holds an optional list of association ID strings as an immutable request value built through a
 * nested mutable Builder. The companion invoke fills a fresh Builder from a DSL block, and copy
 * fills one seeded from an existing instance; both then call build, which passes the builder into
 * the private constructor to read its list. Equality, hashing and toString all go through that one
 * nullable list field, so they follow the list's own element-by-element behaviour.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartAssociationsOnceRequest private constructor(builder: Builder) {
    /**
     * The association IDs that you want to run immediately and only one time.
     */
    public val associationIds: List<String>? = builder.associationIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartAssociationsOnceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartAssociationsOnceRequest(")
        append("associationIds=$associationIds")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing depends on element contents and order, so lists that are equal in content
        // and order hash the same, while null hashes to 0.
        var result = associationIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAssociationsOnceRequest

        // List equality compares elements in order, so listOf("a", "b") and listOf("b", "a") make
        // unequal requests.
        if (associationIds != other.associationIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartAssociationsOnceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The association IDs that you want to run immediately and only one time.
         */
        public var associationIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartAssociationsOnceRequest) : this() {
            // The list reference is assigned, not copied, so a copy shares the original's list
            // unless the block replaces it.
            this.associationIds = x.associationIds
        }

        @PublishedApi
        internal fun build(): StartAssociationsOnceRequest = StartAssociationsOnceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
