package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The baseline as it is after the change.
 */
public class UpdatePatchBaselineResponse private constructor(builder: Builder) {
    /**
     * Patches approved by name.
     */
    public val approvedPatches: List<String>? = builder.approvedPatches

    /**
     * The ID of the baseline.
     */
    public val baselineId: String? = builder.baselineId

    /**
     * When the baseline was created.
     */
    public val createdDate: Instant? = builder.createdDate

    /**
     * The description.
     */
    public val description: String? = builder.description

    /**
     * When the baseline was last changed.
     */
    public val modifiedDate: Instant? = builder.modifiedDate

    /**
     * The name.
     */
    public val name: String? = builder.name

    /**
     * The operating system the baseline applies to.
     */
    public val operatingSystem: OperatingSystem? = builder.operatingSystem

    /**
     * Patches rejected by name.
     */
    public val rejectedPatches: List<String>? = builder.rejectedPatches

    /**
     * The rules that approve patches automatically.
     */
    public val approvalRules: PatchRuleGroup? = builder.approvalRules

    /**
     * The compliance level given to missing approved patches.
     */
    public val approvedPatchesComplianceLevel: PatchComplianceLevel? = builder.approvedPatchesComplianceLevel

    /**
     * Whether approved patches may include non-security updates.
     */
    public val approvedPatchesEnableNonSecurity: Boolean? = builder.approvedPatchesEnableNonSecurity

    /**
     * The compliance status reported for available security updates that are not approved.
     */
    public val availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = builder.availableSecurityUpdatesComplianceStatus

    /**
     * Filters that pick the patches the baseline considers at all.
     */
    public val globalFilters: PatchFilterGroup? = builder.globalFilters

    /**
     * What is done with rejected patches.
     */
    public val rejectedPatchesAction: PatchAction? = builder.rejectedPatchesAction

    /**
     * Other repositories patches are taken from.
     */
    public val sources: List<PatchSource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePatchBaselineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvedPatches: List<String>? = null

        public var baselineId: String? = null

        public var createdDate: Instant? = null

        public var description: String? = null

        public var modifiedDate: Instant? = null

        public var name: String? = null

        public var operatingSystem: OperatingSystem? = null

        public var rejectedPatches: List<String>? = null

        public var approvalRules: PatchRuleGroup? = null

        public var approvedPatchesComplianceLevel: PatchComplianceLevel? = null

        public var approvedPatchesEnableNonSecurity: Boolean? = null

        public var availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = null

        public var globalFilters: PatchFilterGroup? = null

        public var rejectedPatchesAction: PatchAction? = null

        public var sources: List<PatchSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePatchBaselineResponse = UpdatePatchBaselineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
