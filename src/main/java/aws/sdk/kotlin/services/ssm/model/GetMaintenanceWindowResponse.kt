package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result of reading one maintenance window; instances come only from the Builder,
 * through the companion invoke or copy, so every field is fixed at construction.
 */
class GetMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * Whether targets must be registered with the maintenance window before tasks can be defined for those targets.
     */
    val allowUnassociatedTargets: Boolean = builder.allowUnassociatedTargets

    /**
     * The date the maintenance window was created.
     */
    val createdDate: Instant? = builder.createdDate

    /**
     * The number of hours before the end of the maintenance window that Amazon Web Services Systems Manager stops
     * scheduling new tasks for execution.
     */
    val cutoff: Int = builder.cutoff

    /**
     * The description of the maintenance window.
     */
    val description: String? = builder.description

    /**
     * The duration of the maintenance window in hours.
     */
    val duration: Int? = builder.duration

    /**
     * Whether the maintenance window is enabled.
     */
    val enabled: Boolean = builder.enabled

    /**
     * The date and time, in ISO-8601 Extended format, for when the maintenance window is scheduled to become inactive. The
     * maintenance window won't run after this specified time.
     */
    val endDate: String? = builder.endDate

    /**
     * The date the maintenance window was last modified.
     */
    val modifiedDate: Instant? = builder.modifiedDate

    /**
     * The name of the maintenance window.
     */
    val name: String? = builder.name

    /**
     * The next time the maintenance window will actually run, taking into account any specified times for the maintenance
     * window to become active or inactive.
     */
    val nextExecutionTime: String? = builder.nextExecutionTime

    /**
     * The schedule of the maintenance window in the form of a cron or rate expression.
     */
    val schedule: String? = builder.schedule

    /**
     * The number of days to wait to run a maintenance window after the scheduled cron expression date and time.
     */
    val scheduleOffset: Int? = builder.scheduleOffset

    /**
     * The time zone that the scheduled maintenance window executions are based on, in Internet Assigned Numbers Authority
     * (IANA) format. For example: "America/Los_Angeles", "UTC", or "Asia/Seoul". For more information, see the [Time Zone Database](https://www.iana.org/time-zones) on the
     * IANA website.
     */
    val scheduleTimezone: String? = builder.scheduleTimezone

    /**
     * The date and time, in ISO-8601 Extended format, for when the maintenance window is scheduled to become active. The
     * maintenance window won't run before this specified time.
     */
    val startDate: String? = builder.startDate

    /**
     * The ID of the maintenance window.
     */
    val windowId: String? = builder.windowId
    companion object {
        /**
         * Starts from a fresh Builder, so any field the block leaves unset keeps its default:
         * false for the two flags, 0 for cutoff and null for the rest.
         */
        inline operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetMaintenanceWindowResponse(")
        append("allowUnassociatedTargets=$allowUnassociatedTargets,")
        append("createdDate=$createdDate,")
        append("cutoff=$cutoff,")
        // The description is never printed, so logs and debug output built from toString do not
        // expose it; every other field is printed as held.
        append("description=*** Sensitive Data Redacted ***,")
        append("duration=$duration,")
        append("enabled=$enabled,")
        append("endDate=$endDate,")
        append("modifiedDate=$modifiedDate,")
        append("name=$name,")
        append("nextExecutionTime=$nextExecutionTime,")
        append("schedule=$schedule,")
        append("scheduleOffset=$scheduleOffset,")
        append("scheduleTimezone=$scheduleTimezone,")
        append("startDate=$startDate,")
        append("windowId=$windowId")
        append(")")
    }

    /**
     * Must stay in step with equals: every field compared there is mixed in here, with null
     * counted as 0. Nullable Ints add their value directly, so a null duration and a duration of 0
     * hash alike, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = allowUnassociatedTargets.hashCode()
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (cutoff)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (duration ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextExecutionTime?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (scheduleOffset ?: 0)
        result = 31 * result + (scheduleTimezone?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (windowId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the exact runtime class rather than using an is check, so an instance of any
     * subclass never equals this one and the comparison stays symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMaintenanceWindowResponse

        if (allowUnassociatedTargets != other.allowUnassociatedTargets) return false
        if (createdDate != other.createdDate) return false
        if (cutoff != other.cutoff) return false
        if (description != other.description) return false
        if (duration != other.duration) return false
        if (enabled != other.enabled) return false
        if (endDate != other.endDate) return false
        if (modifiedDate != other.modifiedDate) return false
        if (name != other.name) return false
        if (nextExecutionTime != other.nextExecutionTime) return false
        if (schedule != other.schedule) return false
        if (scheduleOffset != other.scheduleOffset) return false
        if (scheduleTimezone != other.scheduleTimezone) return false
        if (startDate != other.startDate) return false
        if (windowId != other.windowId) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but separate instance; the block changes
     * only the fields it sets on a Builder seeded from this object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetMaintenanceWindowResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Whether targets must be registered with the maintenance window before tasks can be defined for those targets.
         */
        var allowUnassociatedTargets: Boolean = false

        /**
         * The date the maintenance window was created.
         */
        var createdDate: Instant? = null

        /**
         * The number of hours before the end of the maintenance window that Amazon Web Services Systems Manager stops
         * scheduling new tasks for execution.
         */
        var cutoff: Int = 0

        /**
         * The description of the maintenance window.
         */
        var description: String? = null

        /**
         * The duration of the maintenance window in hours.
         */
        var duration: Int? = null

        /**
         * Whether the maintenance window is enabled.
         */
        var enabled: Boolean = false

        /**
         * The date and time, in ISO-8601 Extended format, for when the maintenance window is scheduled to become inactive. The
         * maintenance window won't run after this specified time.
         */
        var endDate: String? = null

        /**
         * The date the maintenance window was last modified.
         */
        var modifiedDate: Instant? = null

        /**
         * The name of the maintenance window.
         */
        var name: String? = null

        /**
         * The next time the maintenance window will actually run, taking into account any specified times for the maintenance
         * window to become active or inactive.
         */
        var nextExecutionTime: String? = null

        /**
         * The schedule of the maintenance window in the form of a cron or rate expression.
         */
        var schedule: String? = null

        /**
         * The number of days to wait to run a maintenance window after the scheduled cron expression date and time.
         */
        var scheduleOffset: Int? = null

        /**
         * The time zone that the scheduled maintenance window executions are based on, in Internet Assigned Numbers Authority
         * (IANA) format. For example: "America/Los_Angeles", "UTC", or "Asia/Seoul". For more information, see the [Time Zone Database](https://www.iana.org/time-zones) on the
         * IANA website.
         */
        var scheduleTimezone: String? = null

        /**
         * The date and time, in ISO-8601 Extended format, for when the maintenance window is scheduled to become active. The
         * maintenance window won't run before this specified time.
         */
        var startDate: String? = null

        /**
         * The ID of the maintenance window.
         */
        var windowId: String? = null

        // Marked PublishedApi because the public inline invoke and copy call it; its signature is
        // part of the compiled API, so changing it breaks code already compiled against them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetMaintenanceWindowResponse) : this() {
            this.allowUnassociatedTargets = x.allowUnassociatedTargets
            this.createdDate = x.createdDate
            this.cutoff = x.cutoff
            this.description = x.description
            this.duration = x.duration
            this.enabled = x.enabled
            this.endDate = x.endDate
            this.modifiedDate = x.modifiedDate
            this.name = x.name
            this.nextExecutionTime = x.nextExecutionTime
            this.schedule = x.schedule
            this.scheduleOffset = x.scheduleOffset
            this.scheduleTimezone = x.scheduleTimezone
            this.startDate = x.startDate
            this.windowId = x.windowId
        }

        // Takes a snapshot of the Builder's current values; later changes to the Builder do not
        // reach a response already built.
        @PublishedApi
        internal fun build(): GetMaintenanceWindowResponse = GetMaintenanceWindowResponse(this)

        // Currently leaves every field as it is, so a builder with unset fields still builds and
        // carries the defaults above.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
