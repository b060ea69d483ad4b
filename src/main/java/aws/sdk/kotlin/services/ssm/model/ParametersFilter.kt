package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An older-style parameter filter: a key and the values it must match.
 */
public class ParametersFilter private constructor(builder: Builder) {
    /**
     * The attribute to filter on.
     */
    public val key: ParametersFilterKey = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The values to match.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParametersFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: ParametersFilterKey? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParametersFilter = ParametersFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
