/*
 * Represents the comparison operators for node filters as singletons, with an `SdkUnknown` wrapper
 * for any other string. `fromValue` parses a string into an operator, `value` gives the string
 * back, and `values()` lists the three named operators.
 */
package aws.sdk.kotlin.services.ssm.model

public sealed class NodeFilterOperatorType {
    public abstract val value: String

    public object BeginWith : NodeFilterOperatorType() {
        override val value: String = "BeginWith"

        override fun toString(): String = "BeginWith"
    }

    public object Equal : NodeFilterOperatorType() {
        override val value: String = "Equal"

        override fun toString(): String = "Equal"
    }

    public object NotEqual : NodeFilterOperatorType() {
        override val value: String = "NotEqual"

        override fun toString(): String = "NotEqual"
    }

    public data class SdkUnknown(override val value: String) : NodeFilterOperatorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "equal" becomes `SdkUnknown("equal")`. Because
         * unrecognised strings are wrapped, this never throws.
         */
        public fun fromValue(value: String): NodeFilterOperatorType = when(value) {
            "Equal" -> Equal
            "BeginWith" -> BeginWith
            "NotEqual" -> NotEqual
            else -> SdkUnknown(value)
        }

        /**
         * The result never contains `SdkUnknown`. `lazy` builds the list once and returns the same
         * instance on every call.
         */
        public fun values(): List<NodeFilterOperatorType> = values

        private val values: List<NodeFilterOperatorType> by lazy {
            listOf(
                BeginWith,
                Equal,
                NotEqual,
            )
        }
    }
}
