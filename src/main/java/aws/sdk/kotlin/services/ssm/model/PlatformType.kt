package aws.sdk.kotlin.services.ssm.model

/**
 * The operating system family of a managed node or document.
 */
public sealed class PlatformType {
    public abstract val value: kotlin.String

    public object Linux : PlatformType() {
        override val value: kotlin.String = "Linux"

        override fun toString(): kotlin.String = "Linux"
    }

    public object MacOs : PlatformType() {
        override val value: kotlin.String = "MacOS"

        override fun toString(): kotlin.String = "MacOs"
    }

    public object Windows : PlatformType() {
        override val value: kotlin.String = "Windows"

        override fun toString(): kotlin.String = "Windows"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlatformType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PlatformType = when (value) {
            "Windows" -> Windows
            "Linux" -> Linux
            "MacOS" -> MacOs
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<PlatformType> = values

        private val values: List<PlatformType> by lazy {
            listOf(
                Linux,
                MacOs,
                Windows,
            )
        }
    }
}
