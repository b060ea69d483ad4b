/*
 * Maps node filter key names to a closed set of singleton objects, with a fallback for names
 * outside that set. `fromValue` turns a raw string into the matching object, and each object's
 * `value` gives the same string back, so the two round-trip. Any string that is not recognised is
 * kept inside `SdkUnknown` instead of being rejected. `values()` lists only the named objects.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Being sealed, the class lets a `when` over it be exhaustive once `SdkUnknown` is included as a
 * branch.
 */
public sealed class NodeFilterKey {
    /**
     * This is the exact, case-sensitive string that `fromValue` matches against. For every named
     * object, `toString()` returns this same text.
     */
    public abstract val value: String

    public object AccountId : NodeFilterKey() {
        override val value: String = "AccountId"

        override fun toString(): String = "AccountId"
    }

    public object AgentType : NodeFilterKey() {
        override val value: String = "AgentType"

        override fun toString(): String = "AgentType"
    }

    public object AgentVersion : NodeFilterKey() {
        override val value: String = "AgentVersion"

        override fun toString(): String = "AgentVersion"
    }

    public object AvailabilityZone : NodeFilterKey() {
        override val value: String = "AvailabilityZone"

        override fun toString(): String = "AvailabilityZone"
    }

    public object AvailabilityZoneId : NodeFilterKey() {
        override val value: String = "AvailabilityZoneId"

        override fun toString(): String = "AvailabilityZoneId"
    }

    public object ComputerName : NodeFilterKey() {
        override val value: String = "ComputerName"

        override fun toString(): String = "ComputerName"
    }

    public object InstanceId : NodeFilterKey() {
        override val value: String = "InstanceId"

        override fun toString(): String = "InstanceId"
    }

    public object InstanceStatus : NodeFilterKey() {
        override val value: String = "InstanceStatus"

        override fun toString(): String = "InstanceStatus"
    }

    public object IpAddress : NodeFilterKey() {
        override val value: String = "IpAddress"

        override fun toString(): String = "IpAddress"
    }

    public object ManagedStatus : NodeFilterKey() {
        override val value: String = "ManagedStatus"

        override fun toString(): String = "ManagedStatus"
    }

    public object OrganizationalUnitId : NodeFilterKey() {
        override val value: String = "OrganizationalUnitId"

        override fun toString(): String = "OrganizationalUnitId"
    }

    public object OrganizationalUnitPath : NodeFilterKey() {
        override val value: String = "OrganizationalUnitPath"

        override fun toString(): String = "OrganizationalUnitPath"
    }

    public object PlatformName : NodeFilterKey() {
        override val value: String = "PlatformName"

        override fun toString(): String = "PlatformName"
    }

    public object PlatformType : NodeFilterKey() {
        override val value: String = "PlatformType"

        override fun toString(): String = "PlatformType"
    }

    public object PlatformVersion : NodeFilterKey() {
        override val value: String = "PlatformVersion"

        override fun toString(): String = "PlatformVersion"
    }

    public object Region : NodeFilterKey() {
        override val value: String = "Region"

        override fun toString(): String = "Region"
    }

    public object ResourceType : NodeFilterKey() {
        override val value: String = "ResourceType"

        override fun toString(): String = "ResourceType"
    }

    public object SourceId : NodeFilterKey() {
        override val value: String = "SourceId"

        override fun toString(): String = "SourceId"
    }

    public object SourceLocation : NodeFilterKey() {
        override val value: String = "SourceLocation"

        override fun toString(): String = "SourceLocation"
    }

    public object SourceType : NodeFilterKey() {
        override val value: String = "SourceType"

        override fun toString(): String = "SourceType"
    }

    /**
     * As a data class, equality depends on `value`, so `SdkUnknown("X") == SdkUnknown("X")`, while
     * each named key is a single shared instance. `toString()` marks the wrapper, so "X" prints as
     * `SdkUnknown(X)`, which tells it apart from a known key.
     */
    public data class SdkUnknown(override val value: String) : NodeFilterKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, with no trimming or case folding, so "region" gives
         * `SdkUnknown("region")` and not `Region`. It never throws. It covers the same 20 names
         * that `values()` lists, so `fromValue(k.value)` returns `k` for each of them.
         */
        public fun fromValue(value: String): NodeFilterKey = when(value) {
            "Region" -> Region
            "ComputerName" -> ComputerName
            "AvailabilityZoneId" -> AvailabilityZoneId
            "InstanceId" -> InstanceId
            "InstanceStatus" -> InstanceStatus
            "IpAddress" -> IpAddress
            "OrganizationalUnitPath" -> OrganizationalUnitPath
            "SourceLocation" -> SourceLocation
            "ResourceType" -> ResourceType
            "OrganizationalUnitId" -> OrganizationalUnitId
            "AccountId" -> AccountId
            "AgentType" -> AgentType
            "PlatformName" -> PlatformName
            "PlatformType" -> PlatformType
            "ManagedStatus" -> ManagedStatus
            "PlatformVersion" -> PlatformVersion
            "SourceType" -> SourceType
            "AvailabilityZone" -> AvailabilityZone
            "SourceId" -> SourceId
            "AgentVersion" -> AgentVersion
            else -> SdkUnknown(value)
        }

        /**
         * The result holds only the 20 named keys, in alphabetical order. It never includes
         * `SdkUnknown`, even after unknown strings have been parsed.
         */
        public fun values(): List<NodeFilterKey> = values

        /**
         * `lazy` builds the list on the first call and then returns that same list instance on
         * every later call.
         */
        private val values: List<NodeFilterKey> by lazy {
            listOf(
                AccountId,
                AgentType,
                AgentVersion,
                AvailabilityZone,
                AvailabilityZoneId,
                ComputerName,
                InstanceId,
                InstanceStatus,
                IpAddress,
                ManagedStatus,
                OrganizationalUnitId,
                OrganizationalUnitPath,
                PlatformName,
                PlatformType,
                PlatformVersion,
                Region,
                ResourceType,
                SourceId,
                SourceLocation,
                SourceType,
            )
        }
    }
}
