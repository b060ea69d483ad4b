package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Facts about a managed node that is an instance.
 */
public class InstanceInfo private constructor(builder: Builder) {
    /**
     * The kind of agent on the node.
     */
    public val agentType: String? = builder.agentType

    /**
     * The agent version.
     */
    public val agentVersion: String? = builder.agentVersion

    /**
     * The host name of the node.
     */
    public val computerName: String? = builder.computerName

    /**
     * The state of the node.
     */
    public val instanceStatus: String? = builder.instanceStatus

    /**
     * The IP address of the node.
     */
    public val ipAddress: String? = builder.ipAddress

    /**
     * Whether the node is managed.
     */
    public val managedStatus: String? = builder.managedStatus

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
     * The kind of resource the node is.
     */
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentType: String? = null

        public var agentVersion: String? = null

        public var computerName: String? = null

        public var instanceStatus: String? = null

        public var ipAddress: String? = null

        public var managedStatus: String? = null

        public var platformName: String? = null

        public var platformType: PlatformType? = null

        public var platformVersion: String? = null

        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceInfo = InstanceInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
