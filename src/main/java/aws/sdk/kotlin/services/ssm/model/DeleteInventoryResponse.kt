package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service reports after starting an inventory deletion.
 */
public class DeleteInventoryResponse private constructor(builder: Builder) {
    /**
     * The ID of the deletion, for checking on it later.
     */
    public val deletionId: String? = builder.deletionId

    /**
     * How many items the deletion covers.
     */
    public val deletionSummary: InventoryDeletionSummary? = builder.deletionSummary

    /**
     * The name of the inventory type being deleted.
     */
    public val typeName: String? = builder.typeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteInventoryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deletionId: String? = null

        public var deletionSummary: InventoryDeletionSummary? = null

        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInventoryResponse = DeleteInventoryResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
