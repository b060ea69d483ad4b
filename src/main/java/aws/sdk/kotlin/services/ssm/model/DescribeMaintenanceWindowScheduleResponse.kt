package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of upcoming maintenance window runs.
 */
public class DescribeMaintenanceWindowScheduleResponse private constructor(builder: Builder) {
    /**
     * The planned runs on this page.
     */
    public val scheduledWindowExecutions: List<ScheduledWindowExecution>? = builder.scheduledWindowExecutions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeMaintenanceWindowScheduleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduledWindowExecutions: List<ScheduledWindowExecution>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeMaintenanceWindowScheduleResponse = DescribeMaintenanceWindowScheduleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
