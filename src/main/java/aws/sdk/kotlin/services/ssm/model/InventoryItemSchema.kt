/*
 * Describes one inventory type's schema: invoke applies a DSL block to a new Builder, and build
 * reads the builder's attributes list and type name into read-only properties of the new instance.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schema of one inventory item type.
 */
public class InventoryItemSchema private constructor(builder: Builder) {
    /**
     * The attributes of the type.
     */
    public val attributes: List<InventoryItemAttribute>? = builder.attributes

    /**
     * The inventory type name.
     */
    public val typeName: String? = builder.typeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryItemSchema = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both this and typeName may stay null, because build does not check that a type name or
         * any attribute is set.
         */
        public var attributes: List<InventoryItemAttribute>? = null

        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryItemSchema = InventoryItemSchema(this)

        /**
         * Returns this builder with nothing changed, so missing fields remain null.
         */
        internal fun correctErrors(): Builder = this
    }
}
