package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schema of one inventory item type.
 */
public class InventoryItemSchema private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryItemSchema = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryItemSchema = InventoryItemSchema(this)

        internal fun correctErrors(): Builder = this
    }
}
