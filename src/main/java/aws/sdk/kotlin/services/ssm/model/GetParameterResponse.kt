/*
 * Immutable response wrapping one optional Parameter, created through the nested Builder by invoke
 * or copy. The builder accepts the parameter by plain assignment or through a nested DSL overload
 * that builds the Parameter from its own builder block.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetParameterResponse private constructor(builder: Builder) {
    val parameter: Parameter? = builder.parameter

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetParameterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetParameterResponse(")
        append("parameter=${parameter}")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is that field's hash, or 0 when parameter is null.
        var result = parameter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean = this === other || other is GetParameterResponse &&
        parameter == other.parameter

    inline fun copy(block: Builder.() -> Unit = {}): GetParameterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var parameter: Parameter? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetParameterResponse) : this() {
            this.parameter = x.parameter
        }

        @PublishedApi
        internal fun build(): GetParameterResponse = GetParameterResponse(this)

        /**
         * Builds [parameter] with the given DSL block.
         */
        fun parameter(block: Parameter.Builder.() -> Unit) {
            // Each call assigns a newly built value, replacing any parameter set earlier.
            this.parameter = Parameter(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
