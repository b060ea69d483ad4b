package aws.sdk.kotlin.services.ssm.model

/**
 * What to do with a rejected patch that another package depends on.
 */
public sealed class PatchAction {
    public abstract val value: String

    public object AllowAsDependency : PatchAction() {
        override val value: String = "ALLOW_AS_DEPENDENCY"

        override fun toString(): String = "AllowAsDependency"
    }

    public object Block : PatchAction() {
        override val value: String = "BLOCK"

        override fun toString(): String = "Block"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : PatchAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): PatchAction = when (value) {
            "ALLOW_AS_DEPENDENCY" -> AllowAsDependency
            "BLOCK" -> Block
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<PatchAction> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<PatchAction> by lazy {
            listOf(
                AllowAsDependency,
                Block,
            )
        }
    }
}
