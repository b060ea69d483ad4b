package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of resources that aren't compliant. The summary is organized according to the resource count for each
 * execution.
 */
public class NonCompliantSummary private constructor(builder: Builder) {
    /**
     * The total number of compliance items that aren't compliant.
     */
    public val nonCompliantCount: Int = builder.nonCompliantCount

    /**
     * A summary of the non-compliance severity by compliance type
     */
    public val severitySummary: SeveritySummary? = builder.severitySummary

    public companion object {
        /**
         * Enables NonCompliantSummary { ... } syntax. build runs only after block has finished.
         */
        public operator fun invoke(block: Builder.() -> Unit): NonCompliantSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NonCompliantSummary(")
        append("nonCompliantCount=$nonCompliantCount,")
        append("severitySummary=$severitySummary")
        append(")")
    }

    /**
     * A null severitySummary counts as 0. For example, nonCompliantCount 3 with no summary hashes
     * to 31 * 3 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = nonCompliantCount
        result = 31 * result + (severitySummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares the exact runtime class rather than using an is-check, so equality stays
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as NonCompliantSummary

        if (nonCompliantCount != other.nonCompliantCount) return false
        if (severitySummary != other.severitySummary) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's fields, then applies block. Fields that block leaves
     * alone keep their current values, and this instance is never changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): NonCompliantSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The total number of compliance items that aren't compliant.
         */
        public var nonCompliantCount: Int = 0

        /**
         * A summary of the non-compliance severity by compliance type
         */
        public var severitySummary: SeveritySummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NonCompliantSummary) : this() {
            this.nonCompliantCount = x.nonCompliantCount
            this.severitySummary = x.severitySummary
        }

        @PublishedApi
        internal fun build(): NonCompliantSummary = NonCompliantSummary(this)

        /**
         * A summary of the non-compliance severity by compliance type
         */
        public inline fun severitySummary(block: SeveritySummary.Builder.() -> Unit) {
            // This replaces any severitySummary set earlier with a new one built only from block.
            // Fields from the previous value are not merged in.
            this.severitySummary = SeveritySummary(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
