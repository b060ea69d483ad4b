package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The compliance state of one patch on a managed node.
 */
public class PatchComplianceData private constructor(builder: Builder) {
    /**
     * The patch classification.
     */
    public val classification: String? = builder.classification

    /**
     * The CVE IDs the patch addresses.
     */
    public val cveIds: String? = builder.cveIds

    /**
     * When the patch was installed.
     */
    public val installedTime: Instant? = builder.installedTime

    /**
     * The patch's knowledge-base ID.
     */
    public val kbId: String? = builder.kbId

    /**
     * The patch severity.
     */
    public val severity: String? = builder.severity

    /**
     * Whether the patch is installed, missing and so on.
     */
    public val state: PatchComplianceDataState? = builder.state

    /**
     * The patch title.
     */
    public val title: String? = builder.title

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchComplianceData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var classification: String? = null

        public var cveIds: String? = null

        public var installedTime: Instant? = null

        public var kbId: String? = null

        public var severity: String? = null

        public var state: PatchComplianceDataState? = null

        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchComplianceData = PatchComplianceData(this)

        internal fun correctErrors(): Builder = this
    }
}
