package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of managed node information.
 */
public class DescribeInstanceInformationResponse private constructor(builder: Builder) {
    /**
     * The managed nodes on this page.
     */
    public val instanceInformationList: List<InstanceInformation>? = builder.instanceInformationList

    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstanceInformationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceInformationList: List<InstanceInformation>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstanceInformationResponse = DescribeInstanceInformationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
