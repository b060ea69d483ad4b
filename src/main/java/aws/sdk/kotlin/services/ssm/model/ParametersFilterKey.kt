package aws.sdk.kotlin.services.ssm.model

/**
 * The attribute a ParametersFilter matches on.
 */
public sealed class ParametersFilterKey {
    public abstract val value: String

    public object KeyId : ParametersFilterKey() {
        override val value: String = "KeyId"

        override fun toString(): String = "KeyId"
    }

    public object Name : ParametersFilterKey() {
        override val value: String = "Name"

        override fun toString(): String = "Name"
    }

    public object Type : ParametersFilterKey() {
        override val value: String = "Type"

        override fun toString(): String = "Type"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : ParametersFilterKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ParametersFilterKey = when (value) {
            "Name" -> Name
            "Type" -> Type
            "KeyId" -> KeyId
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ParametersFilterKey> = values

        private val values: List<ParametersFilterKey> by lazy {
            listOf(
                KeyId,
                Name,
                Type,
            )
        }
    }
}
