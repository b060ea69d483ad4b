package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The approval state of a patch under a baseline.
 */
public class PatchStatus private constructor(builder: Builder) {
    /**
     * When the patch was approved.
     */
    public val approvalDate: Instant? = builder.approvalDate

    /**
     * The compliance level given to the patch.
     */
    public val complianceLevel: PatchComplianceLevel? = builder.complianceLevel

    /**
     * Whether the patch is approved for deployment.
     */
    public val deploymentStatus: PatchDeploymentStatus? = builder.deploymentStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvalDate: Instant? = null

        public var complianceLevel: PatchComplianceLevel? = null

        public var deploymentStatus: PatchDeploymentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchStatus = PatchStatus(this)

        internal fun correctErrors(): Builder = this
    }
}
