/*
 * Summarizes an association's state as plain strings plus a count per status, assembled through
 * the usual Builder and invoke block with no required fields.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an association's status and of how many targets are in each status.
 */
public class AssociationOverview private constructor(builder: Builder) {
    /**
     * Maps a status name to the number of targets in it; for example {"Success": 3, "Failed": 1}
     * describes four targets.
     */
    public val associationStatusAggregatedCount: Map<String, Int>? = builder.associationStatusAggregatedCount
    public val detailedStatus: String? = builder.detailedStatus
    /**
     * A raw String, not AssociationStatusName, so no fromValue mapping is applied and any value is
     * kept as received.
     */
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociationOverview = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associationStatusAggregatedCount: Map<String, Int>? = null
        public var detailedStatus: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociationOverview = AssociationOverview(this)

        internal fun correctErrors(): Builder = this
    }
}
