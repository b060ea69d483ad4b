package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of managed node properties.
 */
public class DescribeInstancePropertiesResponse private constructor(builder: Builder) {
    /**
     * The node properties on this page.
     */
    public val instanceProperties: List<InstanceProperty>? = builder.instanceProperties

    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstancePropertiesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProperties: List<InstanceProperty>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstancePropertiesResponse = DescribeInstancePropertiesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
