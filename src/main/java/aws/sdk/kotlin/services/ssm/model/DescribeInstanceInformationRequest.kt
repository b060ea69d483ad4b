package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for information on managed nodes, one page at a time.
 */
public class DescribeInstanceInformationRequest private constructor(builder: Builder) {
    /**
     * Filters given as key and string values.
     */
    public val filters: List<InstanceInformationStringFilter>? = builder.filters

    /**
     * Filters given as fixed keys and values.
     */
    public val instanceInformationFilterList: List<InstanceInformationFilter>? = builder.instanceInformationFilterList

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstanceInformationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<InstanceInformationStringFilter>? = null

        public var instanceInformationFilterList: List<InstanceInformationFilter>? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstanceInformationRequest = DescribeInstanceInformationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
