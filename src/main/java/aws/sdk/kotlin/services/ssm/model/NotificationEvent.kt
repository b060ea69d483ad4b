package aws.sdk.kotlin.services.ssm.model

/**
 * An unrecognized string becomes SdkUnknown holding that string. For any input x,
 * fromValue(x).value therefore equals x.
 */
public sealed class NotificationEvent {
    public abstract val value: String

    /**
     * Receive all events.
     */
    public object All : NotificationEvent() {
        override val value: String = "All"
        override fun toString(): String = "All"
    }

    /**
     * Receive an event when a Systems Manager operation is cancelled.
     */
    public object Cancelled : NotificationEvent() {
        override val value: String = "Cancelled"
        override fun toString(): String = "Cancelled"
    }

    /**
     * Receive an event when a Systems Manager operation has failed.
     */
    public object Failed : NotificationEvent() {
        override val value: String = "Failed"
        override fun toString(): String = "Failed"
    }

    /**
     * Receive an event when a Systems Manager operation starts in an instance.
     */
    public object InProgress : NotificationEvent() {
        override val value: String = "InProgress"
        override fun toString(): String = "InProgress"
    }

    /**
     * Receive an event when a Systems Manager operation succeeds on an instance.
     */
    public object Success : NotificationEvent() {
        override val value: String = "Success"
        override fun toString(): String = "Success"
    }

    /**
     * Receive an event when a Systems Manager operation has timed out.
     */
    public object TimedOut : NotificationEvent() {
        override val value: String = "TimedOut"
        override fun toString(): String = "TimedOut"
    }

    /** The value is not one of the defined variants and hence has been set to an unknown value. */
    public data class SdkUnknown(override val value: String) : NotificationEvent() {
        /**
         * Unlike the known variants, this output differs from value. Use value when sending the
         * event back to the service.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }


    public companion object {
        /**
         * Lists only the known events, in declaration order, and never includes SdkUnknown.
         * Matching in fromValue is exact and case-sensitive, so "success" becomes
         * SdkUnknown("success"). A new event must be added both here and in fromValue.
         */
        private val values: List<NotificationEvent> = listOf(All, Cancelled, Failed, InProgress, Success, TimedOut)

        /**
         * Returns a list containing all known variants of NotificationEvent.
         */
        public fun values(): List<NotificationEvent> = values

        /**
         * Convert a string value to the corresponding [NotificationEvent].
         */
        public fun fromValue(value: String): NotificationEvent = when (value) {
            "All" -> All
            "Cancelled" -> Cancelled
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Success" -> Success
            "TimedOut" -> TimedOut
            else -> SdkUnknown(value)
        }
    }
}
