/*
 * Holds the result of creating an association as an immutable value with one nullable field, set
 * only through the nested Builder. Callers configure a Builder in a lambda via invoke or copy, and
 * build hands it to the private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAssociationResponse private constructor(builder: Builder) {
    /**
     * Information about the association.
     */
    public val associationDescription: AssociationDescription? = builder.associationDescription

    public companion object {
        /**
         * An empty block yields a response whose description is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAssociationResponse(")
        append("associationDescription=$associationDescription")
        append(")")
    }

    override fun hashCode(): Int {
        var result = associationDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only instances of this exact class can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateAssociationResponse

        if (associationDescription != other.associationDescription) return false

        return true
    }

    /**
     * Create a copy of this instance, applying [block] to a builder pre-populated with its property values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateAssociationResponse {
        val builder = Builder(this)
        // The builder already holds this instance's value, so the block changes only what it sets
        // and this instance stays unchanged.
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Information about the association.
         */
        public var associationDescription: AssociationDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAssociationResponse) : this() {
            this.associationDescription = x.associationDescription
        }

        /**
         * Information about the association.
         */
        public fun associationDescription(block: AssociationDescription.Builder.() -> Unit) {
            // Replaces any earlier value with a newly built description.
            this.associationDescription = AssociationDescription(block)
        }

        @PublishedApi
        internal fun build(): CreateAssociationResponse = CreateAssociationResponse(this)

        /**
         * Returns the builder unchanged, as nothing here is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
