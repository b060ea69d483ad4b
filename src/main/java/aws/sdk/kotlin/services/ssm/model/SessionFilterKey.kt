/*
 * Names the five fields a session filter can match on, as singleton objects, with SdkUnknown
 * keeping any other string. fromValue reads a wire string and value writes it back.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The field a session filter matches on.
 */
public sealed class SessionFilterKey {
    public abstract val value: String

    /**
     * Inside this class the names AccessType and Target refer to these nested objects, not to the
     * package's AccessType and Target types used by Session and Runbook.
     */
    public object AccessType : SessionFilterKey() {
        override val value: String = "AccessType"

        override fun toString(): String = "AccessType"
    }

    public object Owner : SessionFilterKey() {
        override val value: String = "Owner"

        override fun toString(): String = "Owner"
    }

    public object SessionId : SessionFilterKey() {
        override val value: String = "SessionId"

        override fun toString(): String = "SessionId"
    }

    public object Status : SessionFilterKey() {
        override val value: String = "Status"

        override fun toString(): String = "Status"
    }

    public object Target : SessionFilterKey() {
        override val value: String = "Target"

        override fun toString(): String = "Target"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : SessionFilterKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * values() builds a fresh five-item list on each call rather than caching one, so callers
     * should not rely on getting the same list instance.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): SessionFilterKey = when (value) {
            "AccessType" -> AccessType
            "Owner" -> Owner
            "SessionId" -> SessionId
            "Status" -> Status
            "Target" -> Target
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<SessionFilterKey> = listOf(
            AccessType,
            Owner,
            SessionId,
            Status,
            Target,
        )
    }
}
