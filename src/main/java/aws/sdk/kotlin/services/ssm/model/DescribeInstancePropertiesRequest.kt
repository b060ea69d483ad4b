package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the properties of managed nodes, one page at a time.
 */
public class DescribeInstancePropertiesRequest private constructor(builder: Builder) {
    /**
     * Filters given as key, operator and values.
     */
    public val filtersWithOperator: List<InstancePropertyStringFilter>? = builder.filtersWithOperator

    /**
     * Filters given as fixed keys and values.
     */
    public val instancePropertyFilterList: List<InstancePropertyFilter>? = builder.instancePropertyFilterList

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstancePropertiesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filtersWithOperator: List<InstancePropertyStringFilter>? = null

        public var instancePropertyFilterList: List<InstancePropertyFilter>? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstancePropertiesRequest = DescribeInstancePropertiesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
