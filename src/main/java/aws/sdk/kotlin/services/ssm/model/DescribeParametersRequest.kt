package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the metadata of parameters, one page at a time.
 */
public class DescribeParametersRequest private constructor(builder: Builder) {
    /**
     * Older-style filters on the parameters.
     */
    public val filters: List<ParametersFilter>? = builder.filters

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Filters given as key, option and values.
     */
    public val parameterFilters: List<ParameterStringFilter>? = builder.parameterFilters

    /**
     * Whether to list parameters shared with the account rather than its own.
     */
    public val shared: Boolean? = builder.shared

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeParametersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<ParametersFilter>? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var parameterFilters: List<ParameterStringFilter>? = null

        public var shared: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeParametersRequest = DescribeParametersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
