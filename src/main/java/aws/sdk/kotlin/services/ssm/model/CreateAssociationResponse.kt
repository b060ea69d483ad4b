package aws.sdk.kotlin.services.ssm.model

/**
 * File-private reference to the AssociationDescription companion factory. The DSL setter below
 * uses it to build the nested value.
 */
private val awsSdkKotlinServicesSsmModelAssociationDescriptionDslBuilderRef = aws.sdk.kotlin.services.ssm.model.AssociationDescription.Companion::invoke

public class CreateAssociationResponse private constructor(builder: Builder) {
    /**
     * Information about the association.
     */
    public val associationDescription: aws.sdk.kotlin.services.ssm.model.AssociationDescription? = builder.associationDescription

    public companion object {
        /**
         * Every field starts null, so anything the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAssociationResponse(")
        append("associationDescription=$associationDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // A null description hashes to 0, which matches equals treating two nulls as equal.
        var result = associationDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as CreateAssociationResponse

        if (associationDescription != other.associationDescription) return false

        return true
    }

    /**
     * Create a copy of this instance, applying [block] to a builder pre-populated with its property values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about the association.
         */
        public var associationDescription: aws.sdk.kotlin.services.ssm.model.AssociationDescription? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse) : this() {
            this.associationDescription = x.associationDescription
        }

        /**
         * Information about the association.
         */
        public fun associationDescription(block: aws.sdk.kotlin.services.ssm.model.AssociationDescription.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a new AssociationDescription built only from this
            // block. Fields set on the previous value are not merged in.
            this.associationDescription = awsSdkKotlinServicesSsmModelAssociationDescriptionDslBuilderRef.invoke(block)
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse = aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
