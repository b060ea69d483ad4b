package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configurations for sending notifications.
 */
public class NotificationConfig private constructor(builder: Builder) {
    /**
     * An Amazon Resource Name (ARN) for an Amazon Simple Notification Service (Amazon SNS) topic. Run and State
     * Change notifications are sent to this topic.
     */
    public val notificationArn: String? = builder.notificationArn

    /**
     * The different events for which you can receive notifications.
     */
    public val notificationEvents: List<NotificationEvent>? = builder.notificationEvents

    /**
     * Command: Receive notification when the status of a command changes. Invocation: For commands sent to multiple
     * instances, receive notification on a per-instance basis when the status of a command changes.
     */
    public val notificationType: NotificationType? = builder.notificationType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NotificationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotificationConfig(")
        append("notificationArn=$notificationArn,")
        append("notificationEvents=$notificationEvents,")
        append("notificationType=$notificationType")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in a fixed order: arn, then events, then type, with null counting as
        // 0. With all three null the hash is 0. Reordering these lines changes every hash.
        var result = notificationArn?.hashCode() ?: 0
        result = 31 * result + (notificationEvents?.hashCode() ?: 0)
        result = 31 * result + (notificationType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the same runtime class so that equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as NotificationConfig

        if (notificationArn != other.notificationArn) return false
        // This uses List equality, which depends on order. [All, Failed] and [Failed, All] are
        // therefore unequal, even though they name the same events.
        if (notificationEvents != other.notificationEvents) return false
        if (notificationType != other.notificationType) return false

        return true
    }

    /**
     * Starts from this config's three fields and then applies block. Any field that block does not
     * set is carried over unchanged, including a null.
     */
    public fun copy(block: Builder.() -> Unit = {}): NotificationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An Amazon Resource Name (ARN) for an Amazon Simple Notification Service (Amazon SNS) topic. Run and State
         * Change notifications are sent to this topic.
         */
        public var notificationArn: String? = null

        /**
         * The different events for which you can receive notifications.
         */
        public var notificationEvents: List<NotificationEvent>? = null

        /**
         * Command: Receive notification when the status of a command changes. Invocation: For commands sent to multiple
         * instances, receive notification on a per-instance basis when the status of a command changes.
         */
        public var notificationType: NotificationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotificationConfig) : this() {
            this.notificationArn = x.notificationArn
            // The list reference is assigned as is, so the copy and the original hold the same
            // list instance.
            this.notificationEvents = x.notificationEvents
            this.notificationType = x.notificationType
        }

        @PublishedApi
        internal fun build(): NotificationConfig = NotificationConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
