/*
 * Holds the two optional identifiers for a maintenance window task lookup as an immutable value
 * made only through its nested Builder. The companion invoke and copy each run a caller block on a
 * Builder, then call build, which hands the builder to the private constructor to read its fields.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetMaintenanceWindowTaskRequest private constructor(builder: Builder) {
    /**
     * The maintenance window ID that includes the task to retrieve.
     */
    val windowId: String? = builder.windowId

    /**
     * The maintenance window task ID to retrieve.
     */
    val windowTaskId: String? = builder.windowTaskId
    companion object {
        /**
         * Starts from an empty Builder, so any id the block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): GetMaintenanceWindowTaskRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetMaintenanceWindowTaskRequest(")
        append("windowId=$windowId,")
        append("windowTaskId=$windowTaskId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null ids hash as 0, so a request with neither id set hashes to 0.
        var result = windowId?.hashCode() ?: 0
        result = 31 * result + (windowTaskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMaintenanceWindowTaskRequest

        if (windowId != other.windowId) return false
        if (windowTaskId != other.windowTaskId) return false

        return true
    }

    /**
     * Builder(this) seeds both ids from this instance first, so the block changes only what it
     * sets and this object stays as is.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetMaintenanceWindowTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The maintenance window ID that includes the task to retrieve.
         */
        var windowId: String? = null

        /**
         * The maintenance window task ID to retrieve.
         */
        var windowTaskId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetMaintenanceWindowTaskRequest) : this() {
            this.windowId = x.windowId
            this.windowTaskId = x.windowTaskId
        }

        @PublishedApi
        internal fun build(): GetMaintenanceWindowTaskRequest = GetMaintenanceWindowTaskRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
