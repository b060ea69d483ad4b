package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on parameters: a key, a comparison option and the values to compare with.
 */
public class ParameterStringFilter private constructor(builder: Builder) {
    /**
     * The attribute to filter on.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * How to compare, for example equality or prefix.
     */
    public val option: String? = builder.option

    /**
     * The values to compare with.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterStringFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var option: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterStringFilter = ParameterStringFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
