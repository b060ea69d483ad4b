/*
 * Lists the comparison operators of a property string filter as singleton objects, with SdkUnknown
 * holding any operator string not listed here. fromValue maps a wire string to its object and
 * value maps back, so fromValue(x.value) returns x for every known operator.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * How a property filter compares its values.
 */
public sealed class InstancePropertyFilterOperator {
    public abstract val value: String

    public object BeginWith : InstancePropertyFilterOperator() {
        override val value: String = "BeginWith"

        override fun toString(): String = "BeginWith"
    }

    public object Equal : InstancePropertyFilterOperator() {
        override val value: String = "Equal"

        override fun toString(): String = "Equal"
    }

    public object GreaterThan : InstancePropertyFilterOperator() {
        override val value: String = "GreaterThan"

        override fun toString(): String = "GreaterThan"
    }

    public object LessThan : InstancePropertyFilterOperator() {
        override val value: String = "LessThan"

        override fun toString(): String = "LessThan"
    }

    public object NotEqual : InstancePropertyFilterOperator() {
        override val value: String = "NotEqual"

        override fun toString(): String = "NotEqual"
    }

    /**
     * A value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : InstancePropertyFilterOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("Equal") returns the Equal object; "equal" or "Equals" falls to the else branch
     * and returns SdkUnknown with that exact string kept in value.
     */
    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): InstancePropertyFilterOperator = when (value) {
            "BeginWith" -> BeginWith
            "Equal" -> Equal
            "GreaterThan" -> GreaterThan
            "LessThan" -> LessThan
            "NotEqual" -> NotEqual
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<InstancePropertyFilterOperator> = values

        /**
         * The five known operators in declaration order, built once on the first call of values();
         * SdkUnknown is never included.
         */
        private val values: List<InstancePropertyFilterOperator> by lazy {
            listOf(
                BeginWith,
                Equal,
                GreaterThan,
                LessThan,
                NotEqual,
            )
        }
    }
}
