/*
 * Wraps one optional list of strings: invoke runs the DSL block on a fresh Builder, build copies
 * values into the instance, and the instance compares and hashes by that list alone.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The values of one task parameter.
 */
public class MaintenanceWindowTaskParameterValueExpression private constructor(builder: Builder) {
    /**
     * The values.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowTaskParameterValueExpression = Builder().apply(block).build()
    }

    /**
     * Lists compare element by element in order, so [a, b] differs from [b, a]; two null lists are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is MaintenanceWindowTaskParameterValueExpression &&
            values == other.values

    override fun hashCode(): Int {
        // A null list hashes to 0.
        var result = values?.hashCode() ?: 0
        return result
    }

    @SdkDsl
    public class Builder {
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowTaskParameterValueExpression = MaintenanceWindowTaskParameterValueExpression(this)

        internal fun correctErrors(): Builder = this
    }
}
