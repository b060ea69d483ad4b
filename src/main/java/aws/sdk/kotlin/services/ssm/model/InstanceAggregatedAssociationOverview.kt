package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of the associations on a managed node.
 */
public class InstanceAggregatedAssociationOverview private constructor(builder: Builder) {
    /**
     * The overall status of the associations.
     */
    public val detailedStatus: String? = builder.detailedStatus

    /**
     * How many associations have each status.
     */
    public val instanceAssociationStatusAggregatedCount: Map<String, Int>? = builder.instanceAssociationStatusAggregatedCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceAggregatedAssociationOverview = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detailedStatus: String? = null

        public var instanceAssociationStatusAggregatedCount: Map<String, Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceAggregatedAssociationOverview = InstanceAggregatedAssociationOverview(this)

        internal fun correctErrors(): Builder = this
    }
}
