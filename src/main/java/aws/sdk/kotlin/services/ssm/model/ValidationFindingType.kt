/*
 * Converts the severity strings "INFO", "WARN" and "ERROR" to singleton objects, and any other
 * string is kept in SdkUnknown. fromValue uses exact, case-sensitive matching, and values lists
 * the three known objects, built once on first use.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The severity level of a validation finding.
 */
public sealed class ValidationFindingType {
    public abstract val value: String

    public object Error : ValidationFindingType() {
        override val value: String = "ERROR"

        /**
         * toString differs in case from value, so passing the printed name back gives
         * fromValue("Error") == SdkUnknown("Error"), not Error.
         */
        override fun toString(): String = "Error"
    }

    public object Info : ValidationFindingType() {
        override val value: String = "INFO"

        override fun toString(): String = "Info"
    }

    public object Warn : ValidationFindingType() {
        override val value: String = "WARN"

        override fun toString(): String = "Warn"
    }

    public data class SdkUnknown(override val value: String) : ValidationFindingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ValidationFindingType = when (value) {
            "INFO" -> Info
            "WARN" -> Warn
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }

        public fun values(): List<ValidationFindingType> = values

        /**
         * The list order is Error, Info, Warn, which differs from the branch order in fromValue.
         * Because the match strings are all distinct, that branch order does not change any
         * result.
         */
        private val values: List<ValidationFindingType> by lazy {
            listOf(
                Error,
                Info,
                Warn,
            )
        }
    }
}
