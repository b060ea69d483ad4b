/*
 * Flattens maintenance window schedule pages into single scheduled executions by casting each page
 * handed to emit and passing its executions downstream one at a time, in list order.
 */
package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleResponse
import aws.sdk.kotlin.services.ssm.model.ScheduledWindowExecution
import kotlinx.coroutines.flow.FlowCollector

class ScheduledWindowExecutionsCollector<T>(
    private val downstream: FlowCollector<ScheduledWindowExecution>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = value as DescribeMaintenanceWindowScheduleResponse
        // A null list skips the page without emitting anything.
        val items = response.scheduledWindowExecutions ?: return
        for (item in items) {
            downstream.emit(item)
        }
    }
}
