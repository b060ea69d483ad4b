package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Facts about one managed node.
 */
public class InstanceInformation private constructor(builder: Builder) {
    /**
     * The activation the node registered with, if any.
     */
    public val activationId: String? = builder.activationId

    /**
     * The agent version.
     */
    public val agentVersion: String? = builder.agentVersion

    /**
     * A summary of the node's associations.
     */
    public val associationOverview: InstanceAggregatedAssociationOverview? = builder.associationOverview

    /**
     * The status of the node's associations.
     */
    public val associationStatus: String? = builder.associationStatus

    /**
     * The host name of the node.
     */
    public val computerName: String? = builder.computerName

    /**
     * The role the node registered with.
     */
    public val iamRole: String? = builder.iamRole

    /**
     * The managed node ID.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The IP address of the node.
     */
    public val ipAddress: String? = builder.ipAddress

    /**
     * Whether the agent is the newest version.
     */
    public val isLatestVersion: Boolean? = builder.isLatestVersion

    /**
     * When an association last ran on the node.
     */
    public val lastAssociationExecutionDate: Instant? = builder.lastAssociationExecutionDate

    /**
     * When the agent last reported in.
     */
    public val lastPingDateTime: Instant? = builder.lastPingDateTime

    /**
     * When an association last ran without error.
     */
    public val lastSuccessfulAssociationExecutionDate: Instant? = builder.lastSuccessfulAssociationExecutionDate

    /**
     * The name given to the node.
     */
    public val name: String? = builder.name

    /**
     * Whether the agent is reporting in.
     */
    public val pingStatus: PingStatus? = builder.pingStatus

    /**
     * The name of the operating system.
     */
    public val platformName: String? = builder.platformName

    /**
     * The kind of operating system.
     */
    public val platformType: PlatformType? = builder.platformType

    /**
     * The version of the operating system.
     */
    public val platformVersion: String? = builder.platformVersion

    /**
     * When the node registered.
     */
    public val registrationDate: Instant? = builder.registrationDate

    /**
     * The kind of resource the node is.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * The ID of the source resource.
     */
    public val sourceId: String? = builder.sourceId

    /**
     * The kind of the source resource.
     */
    public val sourceType: SourceType? = builder.sourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activationId: String? = null

        public var agentVersion: String? = null

        public var associationOverview: InstanceAggregatedAssociationOverview? = null

        public var associationStatus: String? = null

        public var computerName: String? = null

        public var iamRole: String? = null

        public var instanceId: String? = null

        public var ipAddress: String? = null

        public var isLatestVersion: Boolean? = null

        public var lastAssociationExecutionDate: Instant? = null

        public var lastPingDateTime: Instant? = null

        public var lastSuccessfulAssociationExecutionDate: Instant? = null

        public var name: String? = null

        public var pingStatus: PingStatus? = null

        public var platformName: String? = null

        public var platformType: PlatformType? = null

        public var platformVersion: String? = null

        public var registrationDate: Instant? = null

        public var resourceType: String? = null

        public var sourceId: String? = null

        public var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceInformation = InstanceInformation(this)

        internal fun correctErrors(): Builder = this
    }
}
