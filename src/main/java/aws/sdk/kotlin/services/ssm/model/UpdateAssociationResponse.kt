/*
 * Carries the association as it stands after an update. The value is set on a Builder, and build
 * gives that builder to the private constructor, which stores it in a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The association as it stands after the change.
 */
public class UpdateAssociationResponse private constructor(builder: Builder) {
    /**
     * The changed association, with its raised version.
     */
    public val associationDescription: AssociationDescription? = builder.associationDescription

    public companion object {
        /**
         * Runs block on a new Builder and builds; the description stays null if block does not set
         * it.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associationDescription: AssociationDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAssociationResponse = UpdateAssociationResponse(this)

        /**
         * Returns the builder unchanged, since its single member is optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
