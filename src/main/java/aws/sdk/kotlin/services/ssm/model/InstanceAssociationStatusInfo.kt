package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The status of one association on one managed node.
 */
public class InstanceAssociationStatusInfo private constructor(builder: Builder) {
    /**
     * The association ID.
     */
    public val associationId: String? = builder.associationId

    /**
     * The association name.
     */
    public val associationName: String? = builder.associationName

    /**
     * The association version.
     */
    public val associationVersion: String? = builder.associationVersion

    /**
     * The detailed status.
     */
    public val detailedStatus: String? = builder.detailedStatus

    /**
     * The version of the document the association runs.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * The error code of the last run, if it failed.
     */
    public val errorCode: String? = builder.errorCode

    /**
     * When the association last ran.
     */
    public val executionDate: Instant? = builder.executionDate

    /**
     * A summary of the last run.
     */
    public val executionSummary: String? = builder.executionSummary

    /**
     * The managed node ID.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The name of the document the association runs.
     */
    public val name: String? = builder.name

    /**
     * The status.
     */
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceAssociationStatusInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associationId: String? = null

        public var associationName: String? = null

        public var associationVersion: String? = null

        public var detailedStatus: String? = null

        public var documentVersion: String? = null

        public var errorCode: String? = null

        public var executionDate: Instant? = null

        public var executionSummary: String? = null

        public var instanceId: String? = null

        public var name: String? = null

        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceAssociationStatusInfo = InstanceAssociationStatusInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
