package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifying summary of a patch baseline.
 */
public class PatchBaselineIdentity private constructor(builder: Builder) {
    /**
     * The baseline's description.
     */
    public val baselineDescription: String? = builder.baselineDescription

    /**
     * The baseline ID.
     */
    public val baselineId: String? = builder.baselineId

    /**
     * The baseline name.
     */
    public val baselineName: String? = builder.baselineName

    /**
     * Whether this is the default baseline for its operating system.
     */
    public val defaultBaseline: Boolean? = builder.defaultBaseline

    /**
     * The operating system the baseline applies to.
     */
    public val operatingSystem: OperatingSystem? = builder.operatingSystem

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchBaselineIdentity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baselineDescription: String? = null

        public var baselineId: String? = null

        public var baselineName: String? = null

        public var defaultBaseline: Boolean? = null

        public var operatingSystem: OperatingSystem? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchBaselineIdentity = PatchBaselineIdentity(this)

        internal fun correctErrors(): Builder = this
    }
}
