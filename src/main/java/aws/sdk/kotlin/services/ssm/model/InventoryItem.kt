package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One inventory item of a managed node: its type and its content entries.
 */
public class InventoryItem private constructor(builder: Builder) {
    /**
     * When the data was captured, as an ISO-8601 string.
     */
    public val captureTime: String? = builder.captureTime

    /**
     * The entries of the item, each a map of attribute names to values.
     */
    public val content: List<Map<String, String>>? = builder.content

    /**
     * The version of the type's schema.
     */
    public val schemaVersion: String? = builder.schemaVersion

    /**
     * The inventory type, such as `Custom:RackInfo`.
     */
    public val typeName: String? = builder.typeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var captureTime: String? = null

        public var content: List<Map<String, String>>? = null

        public var schemaVersion: String? = null

        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryItem = InventoryItem(this)

        internal fun correctErrors(): Builder = this
    }
}
