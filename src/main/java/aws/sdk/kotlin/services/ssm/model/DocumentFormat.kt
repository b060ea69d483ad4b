package aws.sdk.kotlin.services.ssm.model

/**
 * The format a document's content is written in.
 */
public sealed class DocumentFormat {
    public abstract val value: String

    public object Json : DocumentFormat() {
        override val value: String = "JSON"

        override fun toString(): String = "Json"
    }

    public object Text : DocumentFormat() {
        override val value: String = "TEXT"

        override fun toString(): String = "Text"
    }

    public object Yaml : DocumentFormat() {
        override val value: String = "YAML"

        override fun toString(): String = "Yaml"
    }

    /**
     * Keeps a string that fromValue does not know, unchanged.
     */
    public data class SdkUnknown(override val value: String) : DocumentFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string; anything else becomes SdkUnknown.
         */
        public fun fromValue(value: String): DocumentFormat = when (value) {
            "JSON" -> Json
            "TEXT" -> Text
            "YAML" -> Yaml
            else -> SdkUnknown(value)
        }

        /**
         * The known values only, never SdkUnknown.
         */
        public fun values(): List<DocumentFormat> = values

        /**
         * Built on first use, so that reaching an object first cannot leave it null here.
         */
        private val values: List<DocumentFormat> by lazy {
            listOf(
                Json,
                Text,
                Yaml,
            )
        }
    }
}
