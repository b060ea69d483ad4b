package aws.sdk.kotlin.services.ssm.model

/**
 * An unrecognized string becomes SdkUnknown holding that string. For any input x,
 * fromValue(x).value therefore equals x.
 */
public sealed class NotificationEvent {
    public abstract val value: kotlin.String

    /**
     * Receive all events.
     */
    public object All : NotificationEvent() {
        override val value: kotlin.String = "All"
        override fun toString(): kotlin.String = "All"
    }

    /**
     * Receive an event when a Systems Manager operation is cancelled.
     */
    public object Cancelled : NotificationEvent() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * Receive an event when a Systems Manager operation has failed.
     */
    public object Failed : NotificationEvent() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * Receive an event when a Systems Manager operation starts in an instance.
     */
    public object InProgress : NotificationEvent() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * Receive an event when a Systems Manager operation succeeds on an instance.
     */
    public object Success : NotificationEvent() {
        override val value: kotlin.String = "Success"
        override fun toString(): kotlin.String = "Success"
    }

    /**
     * Receive an event when a Systems Manager operation has timed out.
     */
    public object TimedOut : NotificationEvent() {
        override val value: kotlin.String = "TimedOut"
        override fun toString(): kotlin.String = "TimedOut"
    }

    /** The value is not one of the defined variants and hence has been set to an unknown value. */
    public data class SdkUnknown(override val value: kotlin.String) : NotificationEvent() {
        /**
         * Unlike the known variants, this output differs from value. Use value when sending the
         * event back to the service.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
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
        public fun fromValue(value: kotlin.String): NotificationEvent = when (value) {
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
