package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a custom inventory type, or only its data.
 */
public class DeleteInventoryRequest private constructor(builder: Builder) {
    /**
     * A token that makes the request idempotent; one is generated when null.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * Whether only to report what would be deleted.
     */
    public val dryRun: Boolean? = builder.dryRun

    /**
     * Whether to disable the type or delete it.
     */
    public val schemaDeleteOption: InventorySchemaDeleteOption? = builder.schemaDeleteOption

    /**
     * The name of the custom inventory type.
     */
    public val typeName: String? = builder.typeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteInventoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null

        public var dryRun: Boolean? = null

        public var schemaDeleteOption: InventorySchemaDeleteOption? = null

        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInventoryRequest = DeleteInventoryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
