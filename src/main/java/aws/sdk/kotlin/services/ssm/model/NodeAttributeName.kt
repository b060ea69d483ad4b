/*
 * Maps six node attribute names to singleton objects whose value and toString are the same string.
 * fromValue turns any other string into a new SdkUnknown, so names the enum does not know still
 * parse.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The node attribute a summary groups the nodes by.
 */
public sealed class NodeAttributeName {
    /**
     * The wire string; for each known object it equals the object's name.
     */
    public abstract val value: String

    public object AgentVersion : NodeAttributeName() {
        override val value: String = "AgentVersion"
        override fun toString(): String = "AgentVersion"
    }

    public object PlatformName : NodeAttributeName() {
        override val value: String = "PlatformName"
        override fun toString(): String = "PlatformName"
    }

    public object PlatformType : NodeAttributeName() {
        override val value: String = "PlatformType"
        override fun toString(): String = "PlatformType"
    }

    public object PlatformVersion : NodeAttributeName() {
        override val value: String = "PlatformVersion"
        override fun toString(): String = "PlatformVersion"
    }

    public object Region : NodeAttributeName() {
        override val value: String = "Region"
        override fun toString(): String = "Region"
    }

    public object ResourceType : NodeAttributeName() {
        override val value: String = "ResourceType"
        override fun toString(): String = "ResourceType"
    }

    /**
     * Data-class equality compares value only, yet SdkUnknown("Region") never equals the Region
     * object; fromValue never yields that case, but direct construction can.
     */
    public data class SdkUnknown(override val value: String) : NodeAttributeName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Eager list in declaration order; SdkUnknown is never in it.
         */
        private val values: List<NodeAttributeName> = listOf(AgentVersion, PlatformName, PlatformType, PlatformVersion, Region, ResourceType)

        public fun values(): List<NodeAttributeName> = values

        /**
         * Case-sensitive: region gives SdkUnknown(region), not Region.
         */
        public fun fromValue(value: String): NodeAttributeName = when (value) {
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
