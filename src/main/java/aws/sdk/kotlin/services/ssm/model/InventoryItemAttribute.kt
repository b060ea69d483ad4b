/*
 * Models one schema attribute as an immutable value: invoke runs a DSL block on a new Builder, and
 * build copies the builder's name into the instance's read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One attribute of an inventory type's schema.
 */
public class InventoryItemAttribute private constructor(builder: Builder) {
    /**
     * The attribute name.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryItemAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read once when the instance is built, so setting it again afterwards does not change an
         * attribute already built.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryItemAttribute = InventoryItemAttribute(this)

        internal fun correctErrors(): Builder = this
    }
}
