package aws.sdk.kotlin.services.ssm.model

/**
 * The operating system family of a managed node or document.
 */
public sealed class PlatformType {
    public abstract val value: String

    public object Linux : PlatformType() {
        override val value: String = "Linux"

        override fun toString(): String = "Linux"
    }

    public object MacOs : PlatformType() {
        override val value: String = "MacOS"

        override fun toString(): String = "MacOs"
    }

    public object Windows : PlatformType() {
        override val value: String = "Windows"

        override fun toString(): String = "Windows"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : PlatformType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): PlatformType = when (value) {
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
