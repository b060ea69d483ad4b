/*
 * Models the resource kinds that tags can be attached to as a closed set of singleton objects,
 * plus SdkUnknown for any other string. fromValue turns a wire string into one of them and value
 * turns it back, so a known value round-trips unchanged. values lists the nine known kinds, and
 * when a kind is added, fromValue and that list must both be updated by hand to stay in step.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The kinds of resource that carry tags.
 */
public sealed class ResourceTypeForTagging {
    /**
     * The exact string sent and received; for each known object it equals its toString.
     */
    public abstract val value: String

    public object Association : ResourceTypeForTagging() {
        override val value: String = "Association"

        override fun toString(): String = "Association"
    }

    public object Automation : ResourceTypeForTagging() {
        override val value: String = "Automation"

        override fun toString(): String = "Automation"
    }

    public object Document : ResourceTypeForTagging() {
        override val value: String = "Document"

        override fun toString(): String = "Document"
    }

    public object MaintenanceWindow : ResourceTypeForTagging() {
        override val value: String = "MaintenanceWindow"

        override fun toString(): String = "MaintenanceWindow"
    }

    public object ManagedInstance : ResourceTypeForTagging() {
        override val value: String = "ManagedInstance"

        override fun toString(): String = "ManagedInstance"
    }

    public object OpsItem : ResourceTypeForTagging() {
        override val value: String = "OpsItem"

        override fun toString(): String = "OpsItem"
    }

    public object OpsMetadata : ResourceTypeForTagging() {
        override val value: String = "OpsMetadata"

        override fun toString(): String = "OpsMetadata"
    }

    public object Parameter : ResourceTypeForTagging() {
        override val value: String = "Parameter"

        override fun toString(): String = "Parameter"
    }

    public object PatchBaseline : ResourceTypeForTagging() {
        override val value: String = "PatchBaseline"

        override fun toString(): String = "PatchBaseline"
    }

    /**
     * A value that this client does not know; value keeps the string as it came.
     */
    public data class SdkUnknown(override val value: String) : ResourceTypeForTagging() {
        /**
         * Being a data class, two SdkUnknown with the same string are equal, though each fromValue
         * call makes a new one.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches case-sensitively: "PatchBaseline" gives PatchBaseline, but "patchbaseline"
     * gives SdkUnknown("patchbaseline").
     */
    public companion object {
        /**
         * Maps the exact wire string to its object, or to SdkUnknown.
         */
        public fun fromValue(value: String): ResourceTypeForTagging = when (value) {
            "Association" -> Association
            "Automation" -> Automation
            "Document" -> Document
            "MaintenanceWindow" -> MaintenanceWindow
            "ManagedInstance" -> ManagedInstance
            "OpsItem" -> OpsItem
            "OpsMetadata" -> OpsMetadata
            "Parameter" -> Parameter
            "PatchBaseline" -> PatchBaseline
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<ResourceTypeForTagging> = values

        /**
         * Built once on first use; every later values() call returns that same list, which holds
         * nine objects and no SdkUnknown.
         */
        private val values: List<ResourceTypeForTagging> by lazy {
            listOf(
                Association,
                Automation,
                Document,
                MaintenanceWindow,
                ManagedInstance,
                OpsItem,
                OpsMetadata,
                Parameter,
                PatchBaseline,
            )
        }
    }
}
