package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The set of rules a patch baseline uses to approve patches.
 */
public class PatchRuleGroup private constructor(builder: Builder) {
    /**
     * The rules in the group.
     */
    public val patchRules: List<PatchRule> = requireNotNull(builder.patchRules) { "A non-null value must be provided for patchRules" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchRuleGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var patchRules: List<PatchRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchRuleGroup = PatchRuleGroup(this)

        internal fun correctErrors(): Builder = this
    }
}
