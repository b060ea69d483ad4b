/*
 * Holds the ID of one related OpsItem, set through a Builder and checked when the object is built.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An OpsItem related to the one being created.
 */
public class RelatedOpsItem private constructor(builder: Builder) {
    /**
     * The ID of the related OpsItem.
     */
    public val opsItemId: String = requireNotNull(builder.opsItemId) { "A non-null value must be provided for opsItemId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RelatedOpsItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsItemId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelatedOpsItem = RelatedOpsItem(this)

        /**
         * Leaves opsItemId as set, so a builder with no ID still makes the constructor throw
         * IllegalArgumentException from requireNotNull.
         */
        internal fun correctErrors(): Builder = this
    }
}
