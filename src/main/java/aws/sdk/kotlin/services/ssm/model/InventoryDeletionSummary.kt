package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of the inventory items that a deletion covers.
 */
public class InventoryDeletionSummary private constructor(builder: Builder) {
    /**
     * How many items are still to be deleted.
     */
    public val remainingCount: Int? = builder.remainingCount

    /**
     * How many items the deletion covers in all.
     */
    public val totalCount: Int? = builder.totalCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryDeletionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var remainingCount: Int? = null

        public var totalCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryDeletionSummary = InventoryDeletionSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
