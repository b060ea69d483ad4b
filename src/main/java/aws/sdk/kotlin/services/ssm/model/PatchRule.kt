package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule that approves the patches its filters pick.
 */
public class PatchRule private constructor(builder: Builder) {
    /**
     * How many days after release a patch is approved.
     */
    public val approveAfterDays: Int? = builder.approveAfterDays

    /**
     * The cutoff release date for approval.
     */
    public val approveUntilDate: String? = builder.approveUntilDate

    /**
     * The compliance level given to approved patches.
     */
    public val complianceLevel: PatchComplianceLevel? = builder.complianceLevel

    /**
     * Whether non-security updates are approved too.
     */
    public val enableNonSecurity: Boolean? = builder.enableNonSecurity

    /**
     * The filters that pick the patches.
     */
    public val patchFilterGroup: PatchFilterGroup = requireNotNull(builder.patchFilterGroup) { "A non-null value must be provided for patchFilterGroup" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approveAfterDays: Int? = null

        public var approveUntilDate: String? = null

        public var complianceLevel: PatchComplianceLevel? = null

        public var enableNonSecurity: Boolean? = null

        public var patchFilterGroup: PatchFilterGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchRule = PatchRule(this)

        internal fun correctErrors(): Builder = this
    }
}
