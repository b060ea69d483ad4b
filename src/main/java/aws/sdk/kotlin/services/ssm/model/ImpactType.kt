package aws.sdk.kotlin.services.ssm.model

/**
 * Whether a previewed step would change resources.
 */
public sealed class ImpactType {
    public abstract val value: String

    public object Mutating : ImpactType() {
        override val value: String = "Mutating"

        override fun toString(): String = "Mutating"
    }

    public object NonMutating : ImpactType() {
        override val value: String = "NonMutating"

        override fun toString(): String = "NonMutating"
    }

    public object Undetermined : ImpactType() {
        override val value: String = "Undetermined"

        override fun toString(): String = "Undetermined"
    }

    /**
     * A value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : ImpactType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ImpactType = when (value) {
            "Mutating" -> Mutating
            "NonMutating" -> NonMutating
            "Undetermined" -> Undetermined
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ImpactType> = values

        private val values: List<ImpactType> by lazy {
            listOf(
                Mutating,
                NonMutating,
                Undetermined,
            )
        }
    }
}
