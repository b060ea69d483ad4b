package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the properties of a managed node.
 */
public class InstanceProperty private constructor(builder: Builder) {
    /**
     * The activation ID created by Amazon Web Services Systems Manager when the server or virtual machine (VM) was registered.
     */
    public val activationId: String? = builder.activationId

    /**
     * The version of SSM Agent running on the instance.
     */
    public val agentVersion: String? = builder.agentVersion

    /**
     * The architecture of the instance.
     */
    public val architecture: String? = builder.architecture

    /**
     * A summary about the state of the association.
     */
    public val associationOverview: InstanceAggregatedAssociationOverview? = builder.associationOverview

    /**
     * The status of the association.
     */
    public val associationStatus: String? = builder.associationStatus

    /**
     * The fully qualified host name of the managed node.
     */
    public val computerName: String? = builder.computerName

    /**
     * The IAM role used to create the Systems Manager activation.
     */
    public val iamRole: String? = builder.iamRole

    /**
     * The managed node ID.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The ARN of the instance profile attached to the managed node, if any.
     */
    public val instanceRole: String? = builder.instanceRole

    /**
     * The managed node status.
     */
    public val instanceState: String? = builder.instanceState

    /**
     * The instance type.
     */
    public val instanceType: String? = builder.instanceType

    /**
     * The IP address of the managed node. Redacted in [toString].
     */
    public val ipAddress: String? = builder.ipAddress

    /**
     * The name of the key pair associated with the managed node.
     */
    public val keyName: String? = builder.keyName

    /**
     * The date an association was last run.
     */
    public val lastAssociationExecutionDate: Instant? = builder.lastAssociationExecutionDate

    /**
     * The date and time the instance last reported its status to Systems Manager.
     */
    public val lastPingDateTime: Instant? = builder.lastPingDateTime

    /**
     * The date an association was last successfully run.
     */
    public val lastSuccessfulAssociationExecutionDate: Instant? = builder.lastSuccessfulAssociationExecutionDate

    /**
     * The date the instance was launched.
     */
    public val launchTime: Instant? = builder.launchTime

    /**
     * The name assigned to the managed node.
     */
    public val name: String? = builder.name

    /**
     * Connection status of SSM Agent.
     */
    public val pingStatus: PingStatus? = builder.pingStatus

    /**
     * The name of the operating system platform running on your instance.
     */
    public val platformName: String? = builder.platformName

    /**
     * The operating system platform type.
     */
    public val platformType: PlatformType? = builder.platformType

    /**
     * The version of the OS platform running on your instance.
     */
    public val platformVersion: String? = builder.platformVersion

    /**
     * The date the server or VM was registered with AWS as a managed node.
     */
    public val registrationDate: Instant? = builder.registrationDate

    /**
     * The type of instance.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * The ID of the source resource.
     */
    public val sourceId: String? = builder.sourceId

    /**
     * The type of source resource.
     */
    public val sourceType: SourceType? = builder.sourceType

    /**
     * Lets callers write InstanceProperty { ... }. A new Builder starts with every field null, and
     * build never rejects anything, so an empty block yields an instance with all fields null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceProperty = Builder().apply(block).build()
    }

    /**
     * Builder for [aws.sdk.kotlin.services.ssm.model.InstanceProperty]
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The activation ID created by Amazon Web Services Systems Manager when the server or virtual machine (VM) was registered.
         */
         public var activationId: String? = null

        /**
         * The version of SSM Agent running on the instance.
         */
         public var agentVersion: String? = null

        /**
         * The architecture of the instance.
         */
         public var architecture: String? = null

        /**
         * A summary about the state of the association.
         */
         public var associationOverview: InstanceAggregatedAssociationOverview? = null

        /**
         * The status of the association.
         */
         public var associationStatus: String? = null

        /**
         * The fully qualified host name of the managed node.
         */
         public var computerName: String? = null

        /**
         * The IAM role used to create the Systems Manager activation.
         */
         public var iamRole: String? = null

        /**
         * The managed node ID.
         */
         public var instanceId: String? = null

        /**
         * The ARN of the instance profile attached to the managed node, if any.
         */
         public var instanceRole: String? = null

        /**
         * The managed node status.
         */
         public var instanceState: String? = null

        /**
         * The instance type.
         */
         public var instanceType: String? = null

        /**
         * The IP address of the managed node.
         */
         public var ipAddress: String? = null

        /**
         * The name of the key pair associated with the managed node.
         */
         public var keyName: String? = null

        /**
         * The date an association was last run.
         */
         public var lastAssociationExecutionDate: Instant? = null

        /**
         * The date and time the instance last reported its status to Systems Manager.
         */
         public var lastPingDateTime: Instant? = null

        /**
         * The date an association was last successfully run.
         */
         public var lastSuccessfulAssociationExecutionDate: Instant? = null

        /**
         * The date the instance was launched.
         */
         public var launchTime: Instant? = null

        /**
         * The name assigned to the managed node.
         */
         public var name: String? = null

        /**
         * Connection status of SSM Agent.
         */
         public var pingStatus: PingStatus? = null

        /**
         * The name of the operating system platform running on your instance.
         */
         public var platformName: String? = null

        /**
         * The operating system platform type.
         */
         public var platformType: PlatformType? = null

        /**
         * The version of the OS platform running on your instance.
         */
         public var platformVersion: String? = null

        /**
         * The date the server or VM was registered with AWS as a managed node.
         */
         public var registrationDate: Instant? = null

        /**
         * The type of instance.
         */
         public var resourceType: String? = null

        /**
         * The ID of the source resource.
         */
         public var sourceId: String? = null

        /**
         * The type of source resource.
         */
         public var sourceType: SourceType? = null

        /**
         * Copies all 26 fields by reference; copy relies on this. A new property must be added
         * here, or copy will silently reset it to null.
         */
        @PublishedApi
        internal constructor(x: InstanceProperty) : this() {
            this.activationId = x.activationId
            this.agentVersion = x.agentVersion
            this.architecture = x.architecture
            this.associationOverview = x.associationOverview
            this.associationStatus = x.associationStatus
            this.computerName = x.computerName
            this.iamRole = x.iamRole
            this.instanceId = x.instanceId
            this.instanceRole = x.instanceRole
            this.instanceState = x.instanceState
            this.instanceType = x.instanceType
            this.ipAddress = x.ipAddress
            this.keyName = x.keyName
            this.lastAssociationExecutionDate = x.lastAssociationExecutionDate
            this.lastPingDateTime = x.lastPingDateTime
            this.lastSuccessfulAssociationExecutionDate = x.lastSuccessfulAssociationExecutionDate
            this.launchTime = x.launchTime
            this.name = x.name
            this.pingStatus = x.pingStatus
            this.platformName = x.platformName
            this.platformType = x.platformType
            this.platformVersion = x.platformVersion
            this.registrationDate = x.registrationDate
            this.resourceType = x.resourceType
            this.sourceId = x.sourceId
            this.sourceType = x.sourceType
        }

        /**
         * Passes the builder itself to the private constructor, which reads each field once; later
         * changes to the builder do not reach an instance already built.
         */
        @PublishedApi
        internal fun build(): InstanceProperty = InstanceProperty(this)

        /**
         * Builds [associationOverview] from the given [block].
         */
        public fun associationOverview(block: InstanceAggregatedAssociationOverview.Builder.() -> Unit) {
            // Replaces any earlier associationOverview with a freshly built one; it does not merge
            // with a value already set.
            this.associationOverview = InstanceAggregatedAssociationOverview(block)
        }

        /**
         * Returns this builder unchanged; no field is defaulted or checked, so a property left
         * unset stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Lists every field in declaration order with name=value pairs; a null field prints as "null",
     * not blank.
     */
    override fun toString(): String = buildString {
        append("InstanceProperty(")
        append("activationId=$activationId,")
        append("agentVersion=$agentVersion,")
        append("architecture=$architecture,")
        append("associationOverview=$associationOverview,")
        append("associationStatus=$associationStatus,")
        append("computerName=$computerName,")
        append("iamRole=$iamRole,")
        append("instanceId=$instanceId,")
        append("instanceRole=$instanceRole,")
        append("instanceState=$instanceState,")
        append("instanceType=$instanceType,")
        // ipAddress is the only field redacted here, so logging an instance never prints the
        // address; keep this literal in step with the property doc, which promises redaction.
        append("ipAddress=*** Sensitive Data Redacted ***,")
        append("keyName=$keyName,")
        append("lastAssociationExecutionDate=$lastAssociationExecutionDate,")
        append("lastPingDateTime=$lastPingDateTime,")
        append("lastSuccessfulAssociationExecutionDate=$lastSuccessfulAssociationExecutionDate,")
        append("launchTime=$launchTime,")
        append("name=$name,")
        append("pingStatus=$pingStatus,")
        append("platformName=$platformName,")
        append("platformType=$platformType,")
        append("platformVersion=$platformVersion,")
        append("registrationDate=$registrationDate,")
        append("resourceType=$resourceType,")
        append("sourceId=$sourceId,")
        append("sourceType=$sourceType")
        append(")")
    }

    /**
     * Combines the same 26 fields that equals compares, in declaration order, so equal instances
     * always hash alike; a field added to one method must be added to the other. A null field
     * contributes 0, so with only activationId set to a string whose hash is h and every other
     * field null, the result is h multiplied by 31 twenty-five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = activationId?.hashCode() ?: 0
        result = 31 * result + (agentVersion?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        result = 31 * result + (associationOverview?.hashCode() ?: 0)
        result = 31 * result + (associationStatus?.hashCode() ?: 0)
        result = 31 * result + (computerName?.hashCode() ?: 0)
        result = 31 * result + (iamRole?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceState?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (keyName?.hashCode() ?: 0)
        result = 31 * result + (lastAssociationExecutionDate?.hashCode() ?: 0)
        result = 31 * result + (lastPingDateTime?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfulAssociationExecutionDate?.hashCode() ?: 0)
        result = 31 * result + (launchTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (pingStatus?.hashCode() ?: 0)
        result = 31 * result + (platformName?.hashCode() ?: 0)
        result = 31 * result + (platformType?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (registrationDate?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every one of the 26 fields, including ipAddress, so two instances that differ only
     * in the redacted address are unequal even though their toString output matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class check rather than an is-check; with the private constructor nothing
        // else can build a subclass, so this only rejects unrelated types and null.
        if (other == null || this::class != other::class) return false

        other as InstanceProperty

        if (activationId != other.activationId) return false
        if (agentVersion != other.agentVersion) return false
        if (architecture != other.architecture) return false
        if (associationOverview != other.associationOverview) return false
        if (associationStatus != other.associationStatus) return false
        if (computerName != other.computerName) return false
        if (iamRole != other.iamRole) return false
        if (instanceId != other.instanceId) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceState != other.instanceState) return false
        if (instanceType != other.instanceType) return false
        if (ipAddress != other.ipAddress) return false
        if (keyName != other.keyName) return false
        if (lastAssociationExecutionDate != other.lastAssociationExecutionDate) return false
        if (lastPingDateTime != other.lastPingDateTime) return false
        if (lastSuccessfulAssociationExecutionDate != other.lastSuccessfulAssociationExecutionDate) return false
        if (launchTime != other.launchTime) return false
        if (name != other.name) return false
        if (pingStatus != other.pingStatus) return false
        if (platformName != other.platformName) return false
        if (platformType != other.platformType) return false
        if (platformVersion != other.platformVersion) return false
        if (registrationDate != other.registrationDate) return false
        if (resourceType != other.resourceType) return false
        if (sourceId != other.sourceId) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Starts a Builder from every field of this instance, applies block, then builds a new object,
     * leaving this one unchanged. With the default empty block the result is equal to this
     * instance but is a separate object. The copy is shallow: associationOverview and the Instant
     * values are the same references, not duplicates.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InstanceProperty = Builder(this).apply(block).build()
}
