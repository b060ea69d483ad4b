package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on activations: a key and the values it may have.
 */
public class DescribeActivationsFilter private constructor(builder: Builder) {
    /**
     * The activation member to filter on.
     */
    public val filterKey: DescribeActivationsFilterKeys? = builder.filterKey

    /**
     * The values to match.
     */
    public val filterValues: List<String>? = builder.filterValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeActivationsFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterKey: DescribeActivationsFilterKeys? = null

        public var filterValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeActivationsFilter = DescribeActivationsFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
