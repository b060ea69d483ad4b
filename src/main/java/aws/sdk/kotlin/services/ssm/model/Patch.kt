package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One patch as the patch catalogue describes it.
 */
public class Patch private constructor(builder: Builder) {
    /**
     * The advisory IDs for the patch.
     */
    public val advisoryIds: List<String>? = builder.advisoryIds

    /**
     * The architecture the patch is for.
     */
    public val arch: String? = builder.arch

    /**
     * The Bugzilla IDs for the patch.
     */
    public val bugzillaIds: List<String>? = builder.bugzillaIds

    /**
     * The CVE IDs the patch addresses.
     */
    public val cveIds: List<String>? = builder.cveIds

    /**
     * The patch classification.
     */
    public val classification: String? = builder.classification

    /**
     * Where to read about the patch.
     */
    public val contentUrl: String? = builder.contentUrl

    /**
     * The patch description.
     */
    public val description: String? = builder.description

    /**
     * The package epoch.
     */
    public val epoch: Int? = builder.epoch

    /**
     * The patch ID.
     */
    public val id: String? = builder.id

    /**
     * The knowledge-base article number.
     */
    public val kbNumber: String? = builder.kbNumber

    /**
     * The language of the patch.
     */
    public val language: String? = builder.language

    /**
     * The security bulletin number.
     */
    public val msrcNumber: String? = builder.msrcNumber

    /**
     * The bulletin severity.
     */
    public val msrcSeverity: String? = builder.msrcSeverity

    /**
     * The package name.
     */
    public val name: String? = builder.name

    /**
     * The product the patch is for.
     */
    public val product: String? = builder.product

    /**
     * The product family.
     */
    public val productFamily: String? = builder.productFamily

    /**
     * The package release.
     */
    public val release: String? = builder.release

    /**
     * When the patch was released.
     */
    public val releaseDate: Instant? = builder.releaseDate

    /**
     * The repository the patch comes from.
     */
    public val repository: String? = builder.repository

    /**
     * The patch severity.
     */
    public val severity: String? = builder.severity

    /**
     * The patch title.
     */
    public val title: String? = builder.title

    /**
     * The patch vendor.
     */
    public val vendor: String? = builder.vendor

    /**
     * The package version.
     */
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Patch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var advisoryIds: List<String>? = null

        public var arch: String? = null

        public var bugzillaIds: List<String>? = null

        public var cveIds: List<String>? = null

        public var classification: String? = null

        public var contentUrl: String? = null

        public var description: String? = null

        public var epoch: Int? = null

        public var id: String? = null

        public var kbNumber: String? = null

        public var language: String? = null

        public var msrcNumber: String? = null

        public var msrcSeverity: String? = null

        public var name: String? = null

        public var product: String? = null

        public var productFamily: String? = null

        public var release: String? = null

        public var releaseDate: Instant? = null

        public var repository: String? = null

        public var severity: String? = null

        public var title: String? = null

        public var vendor: String? = null

        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Patch = Patch(this)

        internal fun correctErrors(): Builder = this
    }
}
