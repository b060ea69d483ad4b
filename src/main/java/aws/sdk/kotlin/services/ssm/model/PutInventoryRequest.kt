package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to store inventory items for one managed node.
 */
public class PutInventoryRequest private constructor(builder: Builder) {
    /**
     * The managed node the items describe.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The items to store.
     */
    public val items: List<InventoryItem>? = builder.items

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutInventoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceId: String? = null

        public var items: List<InventoryItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutInventoryRequest = PutInventoryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
