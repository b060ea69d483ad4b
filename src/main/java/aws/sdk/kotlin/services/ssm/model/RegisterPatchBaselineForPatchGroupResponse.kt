/*
 * Carries the baseline ID and patch group returned for the pairing call, in the same
 * immutable-value-plus-builder shape as the request type. Instances come from invoke or copy, and
 * each applies the caller's block to a Builder. Build then hands the builder to the private
 * constructor, which reads its fields once into vals, so later changes to the builder don't reach
 * the built object.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterPatchBaselineForPatchGroupResponse private constructor(builder: Builder) {
    public val baselineId: String? = builder.baselineId
    public val patchGroup: String? = builder.patchGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterPatchBaselineForPatchGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterPatchBaselineForPatchGroupResponse(")
        append("baselineId=$baselineId,")
        append("patchGroup=$patchGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = baselineId?.hashCode() ?: 0
        result = 31 * result + (patchGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so any other type is unequal even when it has the
        // same field values.
        if (other == null || this::class != other::class) return false

        other as RegisterPatchBaselineForPatchGroupResponse

        if (baselineId != other.baselineId) return false
        if (patchGroup != other.patchGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegisterPatchBaselineForPatchGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baselineId: String? = null
        public var patchGroup: String? = null

        @PublishedApi
        internal constructor()
        // Seeds a builder from an existing response, so copy changes only the fields its block
        // sets.
        @PublishedApi
        internal constructor(x: RegisterPatchBaselineForPatchGroupResponse) : this() {
            this.baselineId = x.baselineId
            this.patchGroup = x.patchGroup
        }

        @PublishedApi
        internal fun build(): RegisterPatchBaselineForPatchGroupResponse = RegisterPatchBaselineForPatchGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
