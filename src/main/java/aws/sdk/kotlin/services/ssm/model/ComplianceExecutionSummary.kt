/*
 * Records when a compliance check ran, with an optional ID and type. executionTime is required and
 * is checked when the Builder is turned into an object.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * When and how a compliance check ran.
 */
public class ComplianceExecutionSummary private constructor(builder: Builder) {
    public val executionId: String? = builder.executionId
    /**
     * build() throws IllegalArgumentException if the builder's executionTime is null;
     * correctErrors below supplies no default for it.
     */
    public val executionTime: Instant = requireNotNull(builder.executionTime) { "A non-null value must be provided for executionTime" }
    public val executionType: String? = builder.executionType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceExecutionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionId: String? = null
        public var executionTime: Instant? = null
        public var executionType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComplianceExecutionSummary = ComplianceExecutionSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
