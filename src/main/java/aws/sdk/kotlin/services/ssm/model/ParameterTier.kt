package aws.sdk.kotlin.services.ssm.model

/**
 * The storage tier of a parameter.
 */
public sealed class ParameterTier {
    public abstract val value: kotlin.String

    public object Advanced : ParameterTier() {
        override val value: kotlin.String = "Advanced"

        override fun toString(): kotlin.String = "Advanced"
    }

    public object IntelligentTiering : ParameterTier() {
        override val value: kotlin.String = "Intelligent-Tiering"

        override fun toString(): kotlin.String = "IntelligentTiering"
    }

    public object Standard : ParameterTier() {
        override val value: kotlin.String = "Standard"

        override fun toString(): kotlin.String = "Standard"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ParameterTier() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ParameterTier = when (value) {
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
