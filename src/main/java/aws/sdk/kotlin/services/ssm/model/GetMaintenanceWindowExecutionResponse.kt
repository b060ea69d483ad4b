/*
 * Holds the result of a maintenance window execution lookup as an immutable value. It is built
 * only through the nested Builder: the companion invoke starts from empty, copy starts from this
 * instance's values, and both run a lambda before build calls the private constructor, which reads
 * each builder field once. Every field is nullable and defaults to null. equals, hashCode and
 * toString all use the same six fields, so instances with equal values compare and hash alike.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetMaintenanceWindowExecutionResponse private constructor(builder: Builder) {
    /**
     * The time the Maintenance Window finished running.
     */
    public val endTime: Instant? = builder.endTime
    /**
     * The time the Maintenance Window started running.
     */
    public val startTime: Instant? = builder.startTime
    /**
     * The status of the Maintenance Window execution.
     */
    public val status: MaintenanceWindowExecutionStatus? = builder.status
    /**
     * The details explaining the Status.
     */
    public val statusDetails: String? = builder.statusDetails
    /**
     * The ID of the task executions from the Maintenance Window execution.
     */
    public val taskIds: List<String>? = builder.taskIds
    /**
     * The ID of the Maintenance Window execution.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    /**
     * Prints every field, with nulls shown as the text null; windowExecutionId comes last, so it
     * has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("GetMaintenanceWindowExecutionResponse(")
        append("endTime=$endTime,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("taskIds=$taskIds,")
        append("windowExecutionId=$windowExecutionId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting null as 0; an
     * instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (taskIds?.hashCode() ?: 0)
        result = 31 * result + (windowExecutionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetMaintenanceWindowExecutionResponse

        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        // List equality compares elements in order, so two separate lists holding the same IDs
        // still count as equal.
        if (taskIds != other.taskIds) return false
        if (windowExecutionId != other.windowExecutionId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionResponse = Builder().apply(block).build()
    }

    /**
     * The lambda only changes the fields it sets, so the default empty block yields an instance
     * equal to this one. The builder takes the same taskIds list reference rather than a new list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetMaintenanceWindowExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var startTime: Instant? = null
        public var status: MaintenanceWindowExecutionStatus? = null
        public var statusDetails: String? = null
        public var taskIds: List<String>? = null
        public var windowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMaintenanceWindowExecutionResponse) : this() {
            this.endTime = x.endTime
            this.startTime = x.startTime
            this.status = x.status
            this.statusDetails = x.statusDetails
            this.taskIds = x.taskIds
            this.windowExecutionId = x.windowExecutionId
        }
        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionResponse = GetMaintenanceWindowExecutionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
