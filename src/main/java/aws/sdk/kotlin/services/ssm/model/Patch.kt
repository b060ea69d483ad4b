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

    /**
     * Filled through setX functions, which the document reader calls. The stored values are
     * internal so that their accessors do not clash with those functions on the JVM.
     */
    @SdkDsl
    public class Builder {
        internal var advisoryIds: List<String>? = null

        internal var arch: String? = null

        internal var bugzillaIds: List<String>? = null

        internal var cveIds: List<String>? = null

        internal var classification: String? = null

        internal var contentUrl: String? = null

        internal var description: String? = null

        internal var epoch: Int? = null

        internal var id: String? = null

        internal var kbNumber: String? = null

        internal var language: String? = null

        internal var msrcNumber: String? = null

        internal var msrcSeverity: String? = null

        internal var name: String? = null

        internal var product: String? = null

        internal var productFamily: String? = null

        internal var release: String? = null

        internal var releaseDate: Instant? = null

        internal var repository: String? = null

        internal var severity: String? = null

        internal var title: String? = null

        internal var vendor: String? = null

        internal var version: String? = null

        @PublishedApi
        internal constructor()

        public fun setAdvisoryIds(value: List<String>?) {
            advisoryIds = value
        }

        public fun setArch(value: String?) {
            arch = value
        }

        public fun setBugzillaIds(value: List<String>?) {
            bugzillaIds = value
        }

        public fun setCveIds(value: List<String>?) {
            cveIds = value
        }

        public fun setClassification(value: String?) {
            classification = value
        }

        public fun setContentUrl(value: String?) {
            contentUrl = value
        }

        public fun setDescription(value: String?) {
            description = value
        }

        public fun setEpoch(value: Int?) {
            epoch = value
        }

        public fun setId(value: String?) {
            id = value
        }

        public fun setKbNumber(value: String?) {
            kbNumber = value
        }

        public fun setLanguage(value: String?) {
            language = value
        }

        public fun setMsrcNumber(value: String?) {
            msrcNumber = value
        }

        public fun setMsrcSeverity(value: String?) {
            msrcSeverity = value
        }

        public fun setName(value: String?) {
            name = value
        }

        public fun setProduct(value: String?) {
            product = value
        }

        public fun setProductFamily(value: String?) {
            productFamily = value
        }

        public fun setRelease(value: String?) {
            release = value
        }

        public fun setReleaseDate(value: Instant?) {
            releaseDate = value
        }

        public fun setRepository(value: String?) {
            repository = value
        }

        public fun setSeverity(value: String?) {
            severity = value
        }

        public fun setTitle(value: String?) {
            title = value
        }

        public fun setVendor(value: String?) {
            vendor = value
        }

        public fun setVersion(value: String?) {
            version = value
        }

        @PublishedApi
        internal fun build(): Patch = Patch(this)

        internal fun correctErrors(): Builder = this
    }
}
