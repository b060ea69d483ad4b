package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of non-compliant items, per severity.
 */
public class SeveritySummary private constructor(builder: Builder) {
    /**
     * Items of critical severity.
     */
    public val criticalCount: Int = builder.criticalCount

    /**
     * Items of high severity.
     */
    public val highCount: Int = builder.highCount

    /**
     * Items of medium severity.
     */
    public val mediumCount: Int = builder.mediumCount

    /**
     * Items of low severity.
     */
    public val lowCount: Int = builder.lowCount

    /**
     * Items of informational severity.
     */
    public val informationalCount: Int = builder.informationalCount

    /**
     * Items with no severity given.
     */
    public val unspecifiedCount: Int = builder.unspecifiedCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SeveritySummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var criticalCount: Int = 0

        public var highCount: Int = 0

        public var mediumCount: Int = 0

        public var lowCount: Int = 0

        public var informationalCount: Int = 0

        public var unspecifiedCount: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SeveritySummary = SeveritySummary(this)

        internal fun correctErrors(): Builder = this
    }
}
