package aws.sdk.kotlin.services.ssm.model

/**
 * What deleting an inventory type does to it.
 */
public sealed class InventorySchemaDeleteOption {
    public abstract val value: String

    public object DeleteSchema : InventorySchemaDeleteOption() {
        override val value: String = "DeleteSchema"

        override fun toString(): String = "DeleteSchema"
    }

    public object DisableSchema : InventorySchemaDeleteOption() {
        override val value: String = "DisableSchema"

        override fun toString(): String = "DisableSchema"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : InventorySchemaDeleteOption() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): InventorySchemaDeleteOption = when (value) {
            "DeleteSchema" -> DeleteSchema
            "DisableSchema" -> DisableSchema
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<InventorySchemaDeleteOption> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<InventorySchemaDeleteOption> by lazy {
            listOf(
                DeleteSchema,
                DisableSchema,
            )
        }
    }
}
