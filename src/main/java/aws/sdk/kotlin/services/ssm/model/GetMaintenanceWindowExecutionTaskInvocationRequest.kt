/*
 * Carries the three identifiers that pick out one invocation of a task within a maintenance window
 * execution, as an immutable value. Instances are built only through a Builder, either fresh via
 * the companion invoke or seeded from an existing request via copy. The private constructor takes
 * the builder's fields as they stand when build runs. All three fields may be null, and equality,
 * hashing and string output each use all of them.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMaintenanceWindowExecutionTaskInvocationRequest private constructor(builder: Builder) {
    /**
     * The invocation ID to retrieve.
     */
    public val invocationId: String? = builder.invocationId
    /**
     * The ID of the specific task in the Maintenance Window task that should be retrieved.
     */
    public val taskId: String? = builder.taskId
    /**
     * The ID of the Maintenance Window execution that includes the task.
     */
    public val windowExecutionId: String? = builder.windowExecutionId

    override fun toString(): String = buildString {
        append("GetMaintenanceWindowExecutionTaskInvocationRequest(")
        append("invocationId=$invocationId,")
        append("taskId=$taskId,")
        append("windowExecutionId=$windowExecutionId")
        append(")")
    }

    /**
     * With three fields the result is (h(invocationId) * 31 + h(taskId)) * 31 +
     * h(windowExecutionId), with null counting as 0; if only windowExecutionId is set, the hash is
     * just that string's hash.
     */
    override fun hashCode(): Int {
        var result = invocationId?.hashCode() ?: 0
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (windowExecutionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMaintenanceWindowExecutionTaskInvocationRequest

        if (invocationId != other.invocationId) return false
        if (taskId != other.taskId) return false
        if (windowExecutionId != other.windowExecutionId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowExecutionTaskInvocationRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetMaintenanceWindowExecutionTaskInvocationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var invocationId: String? = null
        public var taskId: String? = null
        public var windowExecutionId: String? = null

        // Both constructors and build are internal but marked PublishedApi, so the public inline
        // invoke and copy, once inlined into callers' code, can still reach them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMaintenanceWindowExecutionTaskInvocationRequest) : this() {
            this.invocationId = x.invocationId
            this.taskId = x.taskId
            this.windowExecutionId = x.windowExecutionId
        }
        @PublishedApi
        internal fun build(): GetMaintenanceWindowExecutionTaskInvocationRequest = GetMaintenanceWindowExecutionTaskInvocationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
