/*
 * Models the filter keys for node properties as a closed set: one singleton for each known key,
 * and SdkUnknown for every other string, so any string passed to fromValue maps to some key. The
 * set is the same as InstanceInformationFilterKey's plus DocumentName, but the two are separate
 * types and one cannot be passed where the other is expected. When a key is added, fromValue and
 * the values list both have to be updated.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A property that managed node properties can be filtered on.
 */
public sealed class InstancePropertyFilterKey {
    public abstract val value: String

    public object ActivationIds : InstancePropertyFilterKey() {
        override val value: String = "ActivationIds"

        override fun toString(): String = "ActivationIds"
    }

    public object AgentVersion : InstancePropertyFilterKey() {
        override val value: String = "AgentVersion"

        override fun toString(): String = "AgentVersion"
    }

    public object AssociationStatus : InstancePropertyFilterKey() {
        override val value: String = "AssociationStatus"

        override fun toString(): String = "AssociationStatus"
    }

    public object DocumentName : InstancePropertyFilterKey() {
        override val value: String = "DocumentName"

        override fun toString(): String = "DocumentName"
    }

    public object IamRole : InstancePropertyFilterKey() {
        override val value: String = "IamRole"

        override fun toString(): String = "IamRole"
    }

    public object InstanceIds : InstancePropertyFilterKey() {
        override val value: String = "InstanceIds"

        override fun toString(): String = "InstanceIds"
    }

    public object PingStatus : InstancePropertyFilterKey() {
        override val value: String = "PingStatus"

        override fun toString(): String = "PingStatus"
    }

    public object PlatformTypes : InstancePropertyFilterKey() {
        override val value: String = "PlatformTypes"

        override fun toString(): String = "PlatformTypes"
    }

    public object ResourceType : InstancePropertyFilterKey() {
        override val value: String = "ResourceType"

        override fun toString(): String = "ResourceType"
    }

    /**
     * A value that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : InstancePropertyFilterKey() {
        /**
         * Prints as SdkUnknown(Tag) for the value "Tag". As a data class it compares by value, so
         * two SdkUnknown("Tag") are equal, while the known keys are singletons compared by
         * identity.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches exactly and case-sensitively: "DocumentName" gives the DocumentName
     * object, while "documentName" gives SdkUnknown("documentName").
     */
    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): InstancePropertyFilterKey = when (value) {
            "ActivationIds" -> ActivationIds
            "AgentVersion" -> AgentVersion
            "AssociationStatus" -> AssociationStatus
            "DocumentName" -> DocumentName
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
        public fun values(): List<InstancePropertyFilterKey> = values

        /**
         * Holds the nine known keys in declaration order and never contains SdkUnknown, so
         * values().size stays 9 whatever strings fromValue has been given.
         */
        private val values: List<InstancePropertyFilterKey> by lazy {
            listOf(
                ActivationIds,
                AgentVersion,
                AssociationStatus,
                DocumentName,
                IamRole,
                InstanceIds,
                PingStatus,
                PlatformTypes,
                ResourceType,
            )
        }
    }
}
