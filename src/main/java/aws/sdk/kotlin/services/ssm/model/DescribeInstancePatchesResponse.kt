package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the patches of a managed node.
 */
public class DescribeInstancePatchesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The patches on this page.
     */
    public val patches: List<PatchComplianceData>? = builder.patches

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeInstancePatchesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var patches: List<PatchComplianceData>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeInstancePatchesResponse = DescribeInstancePatchesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
