package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of inventory schemas.
 */
public class GetInventorySchemaResponse private constructor(builder: Builder) {
    /**
     * The schemas on this page.
     */
    public val schemas: List<InventoryItemSchema>? = builder.schemas

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInventorySchemaResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var schemas: List<InventoryItemSchema>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInventorySchemaResponse = GetInventorySchemaResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
