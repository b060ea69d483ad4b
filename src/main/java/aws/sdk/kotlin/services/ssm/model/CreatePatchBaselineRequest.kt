package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a patch baseline: which patches to approve or reject, and for which operating system.
 */
public class CreatePatchBaselineRequest private constructor(builder: Builder) {
    /**
     * The rules that approve patches automatically.
     */
    public val approvalRules: PatchRuleGroup? = builder.approvalRules

    /**
     * Patches approved explicitly, by name or ID.
     */
    public val approvedPatches: List<String>? = builder.approvedPatches

    /**
     * The compliance level given to missing approved patches.
     */
    public val approvedPatchesComplianceLevel: PatchComplianceLevel? = builder.approvedPatchesComplianceLevel

    /**
     * Whether approved patches may include non-security updates (Linux only).
     */
    public val approvedPatchesEnableNonSecurity: Boolean? = builder.approvedPatchesEnableNonSecurity

    /**
     * The compliance status to report for security updates that are available but not approved.
     */
    public val availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = builder.availableSecurityUpdatesComplianceStatus

    /**
     * A token that makes the request idempotent; one is generated when null.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * What the baseline is for.
     */
    public val description: String? = builder.description

    /**
     * Filters that pick the patches the baseline considers at all.
     */
    public val globalFilters: PatchFilterGroup? = builder.globalFilters

    /**
     * The name of the baseline.
     */
    public val name: String? = builder.name

    /**
     * The operating system the baseline applies to.
     */
    public val operatingSystem: OperatingSystem? = builder.operatingSystem

    /**
     * Patches rejected explicitly, by name or ID.
     */
    public val rejectedPatches: List<String>? = builder.rejectedPatches

    /**
     * What to do with rejected patches that other packages depend on.
     */
    public val rejectedPatchesAction: PatchAction? = builder.rejectedPatchesAction

    /**
     * Other repositories to take patches from (Linux only).
     */
    public val sources: List<PatchSource>? = builder.sources

    /**
     * Key-value labels for the new baseline.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePatchBaselineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvalRules: PatchRuleGroup? = null

        public var approvedPatches: List<String>? = null

        public var approvedPatchesComplianceLevel: PatchComplianceLevel? = null

        public var approvedPatchesEnableNonSecurity: Boolean? = null

        public var availableSecurityUpdatesComplianceStatus: PatchComplianceStatus? = null

        public var clientToken: String? = null

        public var description: String? = null

        public var globalFilters: PatchFilterGroup? = null

        public var name: String? = null

        public var operatingSystem: OperatingSystem? = null

        public var rejectedPatches: List<String>? = null

        public var rejectedPatchesAction: PatchAction? = null

        public var sources: List<PatchSource>? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePatchBaselineRequest = CreatePatchBaselineRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
