package aws.sdk.kotlin.services.ssm.model

/**
 * The node attribute a summary groups the nodes by.
 */
public sealed class NodeAttributeName {
    public abstract val value: kotlin.String

    public object AgentVersion : NodeAttributeName() {
        override val value: kotlin.String = "AgentVersion"
        override fun toString(): kotlin.String = "AgentVersion"
    }

    public object PlatformName : NodeAttributeName() {
        override val value: kotlin.String = "PlatformName"
        override fun toString(): kotlin.String = "PlatformName"
    }

    public object PlatformType : NodeAttributeName() {
        override val value: kotlin.String = "PlatformType"
        override fun toString(): kotlin.String = "PlatformType"
    }

    public object PlatformVersion : NodeAttributeName() {
        override val value: kotlin.String = "PlatformVersion"
        override fun toString(): kotlin.String = "PlatformVersion"
    }

    public object Region : NodeAttributeName() {
        override val value: kotlin.String = "Region"
        override fun toString(): kotlin.String = "Region"
    }

    public object ResourceType : NodeAttributeName() {
        override val value: kotlin.String = "ResourceType"
        override fun toString(): kotlin.String = "ResourceType"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NodeAttributeName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NodeAttributeName> = listOf(AgentVersion, PlatformName, PlatformType, PlatformVersion, Region, ResourceType)

        public fun values(): List<NodeAttributeName> = values

        public fun fromValue(value: kotlin.String): NodeAttributeName = when (value) {
            "AgentVersion" -> AgentVersion
            "PlatformName" -> PlatformName
            "PlatformType" -> PlatformType
            "PlatformVersion" -> PlatformVersion
            "Region" -> Region
            "ResourceType" -> ResourceType
            else -> SdkUnknown(value)
        }
    }
}
