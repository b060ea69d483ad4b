package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of association states of a managed node.
 */
public class DescribeInstanceAssociationsStatusResponse private constructor(builder: Builder) {
    /**
     * The association states on this page.
     */
    public val instanceAssociationStatusInfos: List<InstanceAssociationStatusInfo>? = builder.instanceAssociationStatusInfos

    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstanceAssociationsStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceAssociationStatusInfos: List<InstanceAssociationStatusInfo>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstanceAssociationsStatusResponse = DescribeInstanceAssociationsStatusResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
