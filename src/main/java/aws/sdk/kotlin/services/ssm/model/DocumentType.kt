/*
 * Closed set of document kinds with a fallback: the five known kinds are singletons whose value is
 * the wire string, fromValue maps a string to its singleton or keeps it in SdkUnknown, and
 * values() returns those five in declaration order.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * What a document is used for.
 */
public sealed class DocumentType {
    /**
     * The string that is sent and matched on; for every known kind here it equals toString.
     */
    public abstract val value: String

    public object Automation : DocumentType() {
        override val value: String = "Automation"

        override fun toString(): String = "Automation"
    }

    public object Command : DocumentType() {
        override val value: String = "Command"

        override fun toString(): String = "Command"
    }

    public object Package : DocumentType() {
        override val value: String = "Package"

        override fun toString(): String = "Package"
    }

    public object Policy : DocumentType() {
        override val value: String = "Policy"

        override fun toString(): String = "Policy"
    }

    public object Session : DocumentType() {
        override val value: String = "Session"

        override fun toString(): String = "Session"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : DocumentType() {
        /**
         * Example: fromValue("Runbook") gives SdkUnknown("Runbook"), whose value is still
         * "Runbook", so the original string is not lost.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): DocumentType = when (value) {
            "Automation" -> Automation
            "Command" -> Command
            "Package" -> Package
            "Policy" -> Policy
            "Session" -> Session
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<DocumentType> = values

        /**
         * Created on the first values() call and reused after that.
         */
        private val values: List<DocumentType> by lazy {
            listOf(
                Automation,
                Command,
                Package,
                Policy,
                Session,
            )
        }
    }
}
