package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of non-compliant items, per severity.
 */
public class SeveritySummary private constructor(builder: Builder) {
    /**
     * Items of critical severity.
     */
    public val criticalCount: kotlin.Int = builder.criticalCount

    /**
     * Items of high severity.
     */
    public val highCount: kotlin.Int = builder.highCount

    /**
     * Items of medium severity.
     */
    public val mediumCount: kotlin.Int = builder.mediumCount

    /**
     * Items of low severity.
     */
    public val lowCount: kotlin.Int = builder.lowCount

    /**
     * Items of informational severity.
     */
    public val informationalCount: kotlin.Int = builder.informationalCount

    /**
     * Items with no severity given.
     */
    public val unspecifiedCount: kotlin.Int = builder.unspecifiedCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SeveritySummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var criticalCount: kotlin.Int = 0

        public var highCount: kotlin.Int = 0

        public var mediumCount: kotlin.Int = 0

        public var lowCount: kotlin.Int = 0

        public var informationalCount: kotlin.Int = 0

        public var unspecifiedCount: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SeveritySummary = SeveritySummary(this)

        internal fun correctErrors(): Builder = this
    }
}
