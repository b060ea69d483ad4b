package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to remove an association, named by ID or by document name and node.
 */
public class DeleteAssociationRequest private constructor(builder: Builder) {
    /**
     * The ID of the association to remove.
     */
    public val associationId: String? = builder.associationId

    /**
     * The managed node of the association.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The name of the document of the association.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associationId: String? = null

        public var instanceId: String? = null

        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssociationRequest = DeleteAssociationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
