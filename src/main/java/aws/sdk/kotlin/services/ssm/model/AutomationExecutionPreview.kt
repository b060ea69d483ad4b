/*
 * Describes the predicted reach of an automation run as an immutable value. It holds Regions, step
 * counts per impact type, target previews and an account total, all optional and taken from a
 * Builder block.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What an automation would touch if it ran: its Regions, accounts, targets and step counts.
 */
public class AutomationExecutionPreview private constructor(builder: Builder) {
    public val regions: List<String>? = builder.regions
    /**
     * Keys are impact types and values are step counts; for example, a map with one key whose
     * value is 3 means three steps of that impact.
     */
    public val stepPreviews: Map<ImpactType, Int>? = builder.stepPreviews
    public val targetPreviews: List<TargetPreview>? = builder.targetPreviews
    public val totalAccounts: Int? = builder.totalAccounts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomationExecutionPreview = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var regions: List<String>? = null
        public var stepPreviews: Map<ImpactType, Int>? = null
        public var targetPreviews: List<TargetPreview>? = null
        public var totalAccounts: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutomationExecutionPreview = AutomationExecutionPreview(this)

        internal fun correctErrors(): Builder = this
    }
}
