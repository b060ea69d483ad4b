package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleRequest
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleResponse
import aws.sdk.kotlin.services.ssm.model.ScheduledWindowExecution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls DescribeMaintenanceWindowSchedule page by page, following NextToken until a page comes
 * without one.
 */
fun SsmClient.describeMaintenanceWindowSchedulePaginated(initialRequest: DescribeMaintenanceWindowScheduleRequest): Flow<DescribeMaintenanceWindowScheduleResponse> = flow {
    var request = initialRequest
    while (true) {
        val response = describeMaintenanceWindowSchedule(request)
        emit(response)
        val token = response.nextToken ?: break
        request = initialRequest.copy { nextToken = token }
    }
}

/**
 * The scheduled runs of every page, in page order.
 */
fun Flow<DescribeMaintenanceWindowScheduleResponse>.scheduledWindowExecutions(): Flow<ScheduledWindowExecution> =
    flow { collect(ScheduledWindowExecutionsCollector(this)) }
