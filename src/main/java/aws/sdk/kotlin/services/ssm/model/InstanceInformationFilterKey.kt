/*
 * Models the filter keys for node information as a closed set: one singleton object for each known
 * key, plus SdkUnknown for any other string. Each object holds its wire string in value and
 * returns the same string from toString. The companion maps strings back to objects with fromValue
 * and lists the known objects with values. Adding a key takes three edits: the object, a fromValue
 * branch and a values entry. A key left out of fromValue comes back as SdkUnknown.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A property that managed node information can be filtered on.
 */
public sealed class InstanceInformationFilterKey {
    /**
     * The string that identifies the key; for each known object it equals the object's own name.
     */
    public abstract val value: String

    public object ActivationIds : InstanceInformationFilterKey() {
        override val value: String = "ActivationIds"

        override fun toString(): String = "ActivationIds"
    }

    public object AgentVersion : InstanceInformationFilterKey() {
        override val value: String = "AgentVersion"

        override fun toString(): String = "AgentVersion"
    }

    public object AssociationStatus : InstanceInformationFilterKey() {
        override val value: String = "AssociationStatus"

        override fun toString(): String = "AssociationStatus"
    }

    public object IamRole : InstanceInformationFilterKey() {
        override val value: String = "IamRole"

        override fun toString(): String = "IamRole"
    }

    public object InstanceIds : InstanceInformationFilterKey() {
        override val value: String = "InstanceIds"

        override fun toString(): String = "InstanceIds"
    }

    /**
     * Inside this class the name PingStatus refers to this object, not to the PingStatus type in
     * the same package.
     */
    public object PingStatus : InstanceInformationFilterKey() {
        override val value: String = "PingStatus"

        override fun toString(): String = "PingStatus"
    }

    public object PlatformTypes : InstanceInformationFilterKey() {
        override val value: String = "PlatformTypes"

        override fun toString(): String = "PlatformTypes"
    }

    public object ResourceType : InstanceInformationFilterKey() {
        override val value: String = "ResourceType"

        override fun toString(): String = "ResourceType"
    }

    /**
     * A value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : InstanceInformationFilterKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): InstanceInformationFilterKey = when (value) {
            "ActivationIds" -> ActivationIds
            "AgentVersion" -> AgentVersion
            "AssociationStatus" -> AssociationStatus
            "IamRole" -> IamRole
            "InstanceIds" -> InstanceIds
            "PingStatus" -> PingStatus
            "PlatformTypes" -> PlatformTypes
            "ResourceType" -> ResourceType
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<InstanceInformationFilterKey> = values

        /**
         * Created on the first values() call, in declaration order, and then reused; the default
         * lazy mode synchronizes that first build.
         */
        private val values: List<InstanceInformationFilterKey> by lazy {
            listOf(
                ActivationIds,
                AgentVersion,
                AssociationStatus,
                IamRole,
                InstanceIds,
                PingStatus,
                PlatformTypes,
                ResourceType,
            )
        }
    }
}
