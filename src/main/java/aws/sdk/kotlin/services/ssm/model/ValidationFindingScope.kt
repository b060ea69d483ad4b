/*
 * Holds the id and type of a finding's scope as an immutable value, where either field may be
 * null. Instances come only from Builder: invoke runs a configuring block on a fresh Builder, then
 * build copies the builder's fields into the new object. copy seeds a Builder from an existing
 * instance, so the block changes only the fields it sets. equals and hashCode compare both fields,
 * so scopes with the same id and type are interchangeable.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The scope of a validation finding.
 *
 * @property id The identifier of the finding's scope.
 * @property type The type of the finding's scope.
 */
public class ValidationFindingScope private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val type: ValidationFindingScopeType? = builder.type

    public companion object {
        /**
         * Fields the block leaves unset stay null, e.g. ValidationFindingScope { id = "a" } has
         * type null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationFindingScope = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationFindingScope(")
        append("id=$id,")
        append("type=$type)")
    }

    /**
     * Combines both fields with the multiplier 31, and a null field adds 0. For example, id null
     * and type null give 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationFindingScope

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    /**
     * With the default empty block, the result is a separate instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ValidationFindingScope = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var type: ValidationFindingScopeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationFindingScope) : this() {
            this.id = x.id
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ValidationFindingScope = ValidationFindingScope(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
