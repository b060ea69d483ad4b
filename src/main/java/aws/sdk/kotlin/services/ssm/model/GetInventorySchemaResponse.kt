package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of inventory schemas.
 */
public class GetInventorySchemaResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The schemas on this page.
     */
    public val schemas: List<InventoryItemSchema>? = builder.schemas

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInventorySchemaResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var schemas: List<InventoryItemSchema>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInventorySchemaResponse = GetInventorySchemaResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
