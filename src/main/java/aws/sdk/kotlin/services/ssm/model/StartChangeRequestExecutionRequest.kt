package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Asks to start a change request that runs the given runbooks.
 */
public class StartChangeRequestExecutionRequest private constructor(builder: Builder) {
    /**
     * Whether the change request runs without waiting for approval.
     */
    public val autoApprove: Boolean? = builder.autoApprove

    /**
     * Free text describing the change.
     */
    public val changeDetails: String? = builder.changeDetails

    /**
     * The name of the change request.
     */
    public val changeRequestName: String? = builder.changeRequestName

    /**
     * A token that makes a repeated request idempotent.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The name of the change template document.
     */
    public val documentName: String? = builder.documentName

    /**
     * The version of the change template document.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * Parameters passed to the change template.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    /**
     * The runbooks the change request runs.
     */
    public val runbooks: List<Runbook>? = builder.runbooks

    /**
     * When the change is expected to be done.
     */
    public val scheduledEndTime: Instant? = builder.scheduledEndTime

    /**
     * When the change is to start.
     */
    public val scheduledTime: Instant? = builder.scheduledTime

    /**
     * Tags to put on the change request.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartChangeRequestExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoApprove: Boolean? = null

        public var changeDetails: String? = null

        public var changeRequestName: String? = null

        public var clientToken: String? = null

        public var documentName: String? = null

        public var documentVersion: String? = null

        public var parameters: Map<String, List<String>>? = null

        public var runbooks: List<Runbook>? = null

        public var scheduledEndTime: Instant? = null

        public var scheduledTime: Instant? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartChangeRequestExecutionRequest = StartChangeRequestExecutionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
