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

    /**
     * The token of the next page, or null on the last page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMaintenanceWindowScheduleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduledWindowExecutions: List<ScheduledWindowExecution>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeMaintenanceWindowScheduleResponse = DescribeMaintenanceWindowScheduleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
