/*
 * Holds the two optional strings for a request that pairs a baseline with a patch group, and it is
 * built only through a builder block. The companion invoke and copy both run a lambda over a
 * Builder and then call build, which reads the builder's fields into the final, read-only
 * instance. Copy first seeds the builder from the current values.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterPatchBaselineForPatchGroupRequest private constructor(builder: Builder) {
    public val baselineId: String? = builder.baselineId
    public val patchGroup: String? = builder.patchGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterPatchBaselineForPatchGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterPatchBaselineForPatchGroupRequest(")
        append("baselineId=$baselineId,")
        append("patchGroup=$patchGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with both fields null the hash is 31 * 0 + 0 = 0; equals below
        // compares the same two fields.
        var result = baselineId?.hashCode() ?: 0
        result = 31 * result + (patchGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterPatchBaselineForPatchGroupRequest

        if (baselineId != other.baselineId) return false
        if (patchGroup != other.patchGroup) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): RegisterPatchBaselineForPatchGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baselineId: String? = null
        public var patchGroup: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegisterPatchBaselineForPatchGroupRequest) : this() {
            this.baselineId = x.baselineId
            this.patchGroup = x.patchGroup
        }

        @PublishedApi
        internal fun build(): RegisterPatchBaselineForPatchGroupRequest = RegisterPatchBaselineForPatchGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
