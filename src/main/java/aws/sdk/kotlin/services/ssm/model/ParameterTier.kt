package aws.sdk.kotlin.services.ssm.model

/**
 * The storage tier of a parameter.
 */
public sealed class ParameterTier {
    public abstract val value: String

    public object Advanced : ParameterTier() {
        override val value: String = "Advanced"

        override fun toString(): String = "Advanced"
    }

    public object IntelligentTiering : ParameterTier() {
        override val value: String = "Intelligent-Tiering"

        override fun toString(): String = "IntelligentTiering"
    }

    public object Standard : ParameterTier() {
        override val value: String = "Standard"

        override fun toString(): String = "Standard"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : ParameterTier() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ParameterTier = when (value) {
            "Standard" -> Standard
            "Advanced" -> Advanced
            "Intelligent-Tiering" -> IntelligentTiering
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ParameterTier> = values

        private val values: List<ParameterTier> by lazy {
            listOf(
                Advanced,
                IntelligentTiering,
                Standard,
            )
        }
    }
}
