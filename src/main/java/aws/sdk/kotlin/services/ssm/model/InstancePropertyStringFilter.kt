package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Compares a named node property or tag with the given values.
 */
public class InstancePropertyStringFilter private constructor(builder: Builder) {
    /**
     * The property or tag to filter on.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * How to compare the property with the values.
     */
    public val operator: InstancePropertyFilterOperator? = builder.operator

    /**
     * The values to compare with.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstancePropertyStringFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var operator: InstancePropertyFilterOperator? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstancePropertyStringFilter = InstancePropertyStringFilter(this)

        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
