package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of value a parameter holds.
 */
public sealed class ParameterType {
    public abstract val value: kotlin.String

    public object SecureString : ParameterType() {
        override val value: kotlin.String = "SecureString"

        override fun toString(): kotlin.String = "SecureString"
    }

    public object String : ParameterType() {
        override val value: kotlin.String = "String"

        override fun toString(): kotlin.String = "String"
    }

    public object StringList : ParameterType() {
        override val value: kotlin.String = "StringList"

        override fun toString(): kotlin.String = "StringList"
    }

    /**
     * Holds a value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ParameterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ParameterType = when (value) {
            "String" -> String
            "StringList" -> StringList
            "SecureString" -> SecureString
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ParameterType> = values

        private val values: List<ParameterType> by lazy {
            listOf(
                SecureString,
                String,
                StringList,
            )
        }
    }
}
