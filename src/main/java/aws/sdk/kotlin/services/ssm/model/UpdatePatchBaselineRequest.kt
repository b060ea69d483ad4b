package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change a patch baseline. Members left null keep their current value unless replace is set.
 */
public class UpdatePatchBaselineRequest private constructor(builder: Builder) {
    /**
     * Rules that approve patches automatically.
     */
    public val approvalRules: PatchRuleGroup? = builder.approvalRules

    /**
     * Patches approved by name.
     */
    public val approvedPatches: List<String>? = builder.approvedPatches

    /**
     * The compliance level of approved patches that are missing.
     */
    public val approvedPatchesComplianceLevel: PatchComplianceLevel? = builder.approvedPatchesComplianceLevel

    /**
     * Whether approved non-security updates are installed too.
     */
    public val approvedPatchesEnableNonSecurity: Boolean? = builder.approvedPatchesEnableNonSecurity

    /**
     * How available but unapproved security updates are reported.
     */
    public val availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = builder.availableSecurityUpdatesComplianceStatus

    /**
     * The ID of the baseline to change.
     */
    public val baselineId: String? = builder.baselineId

    /**
     * A new description.
     */
    public val description: String? = builder.description

    /**
     * Filters that pick the patches the baseline covers.
     */
    public val globalFilters: PatchFilterGroup? = builder.globalFilters

    /**
     * A new name.
     */
    public val name: String? = builder.name

    /**
     * Patches rejected by name.
     */
    public val rejectedPatches: List<String>? = builder.rejectedPatches

    /**
     * What happens to rejected patches that are already installed.
     */
    public val rejectedPatchesAction: PatchAction? = builder.rejectedPatchesAction

    /**
     * Whether members left null are cleared instead of kept.
     */
    public val replace: Boolean? = builder.replace

    /**
     * Repositories that patches are taken from.
     */
    public val sources: List<PatchSource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePatchBaselineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvalRules: PatchRuleGroup? = null

        public var approvedPatches: List<String>? = null

        public var approvedPatchesComplianceLevel: PatchComplianceLevel? = null

        public var approvedPatchesEnableNonSecurity: Boolean? = null

        public var availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = null

        public var baselineId: String? = null

        public var description: String? = null

        public var globalFilters: PatchFilterGroup? = null

        public var name: String? = null

        public var rejectedPatches: List<String>? = null

        public var rejectedPatchesAction: PatchAction? = null

        public var replace: Boolean? = null

        public var sources: List<PatchSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePatchBaselineRequest = UpdatePatchBaselineRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
