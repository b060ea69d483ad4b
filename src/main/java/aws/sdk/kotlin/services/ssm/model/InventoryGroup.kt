/*
 * Holds no fields: invoke runs the DSL block on a new Builder and build wraps it, so the block has
 * nothing to set and all instances carry the same data.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A named set of filters that an inventory aggregation counts against.
 */
public class InventoryGroup private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InventoryGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryGroup = InventoryGroup(this)

        /**
         * Returns the same builder unchanged, since it has no fields to fix.
         */
        internal fun correctErrors(): Builder = this
    }
}
