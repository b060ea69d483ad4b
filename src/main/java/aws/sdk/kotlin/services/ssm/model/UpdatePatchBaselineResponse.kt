package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The baseline as it is after the change.
 */
public class UpdatePatchBaselineResponse private constructor(builder: Builder) {
    /**
     * Patches approved by name.
     */
    public val approvedPatches: List<String>? = builder.approvedPatches

    /**
     * The ID of the baseline.
     */
    public val baselineId: String? = builder.baselineId

    /**
     * When the baseline was created.
     */
    public val createdDate: Instant? = builder.createdDate

    /**
     * The description.
     */
    public val description: String? = builder.description

    /**
     * When the baseline was last changed.
     */
    public val modifiedDate: Instant? = builder.modifiedDate

    /**
     * The name.
     */
    public val name: String? = builder.name

    /**
     * The operating system the baseline applies to.
     */
    public val operatingSystem: OperatingSystem? = builder.operatingSystem

    /**
     * Patches rejected by name.
     */
    public val rejectedPatches: List<String>? = builder.rejectedPatches

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatePatchBaselineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvedPatches: List<String>? = null

        public var baselineId: String? = null

        public var createdDate: Instant? = null

        public var description: String? = null

        public var modifiedDate: Instant? = null

        public var name: String? = null

        public var operatingSystem: OperatingSystem? = null

        public var rejectedPatches: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePatchBaselineResponse = UpdatePatchBaselineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
