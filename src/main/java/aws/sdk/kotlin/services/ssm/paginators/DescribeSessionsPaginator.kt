package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.sdk.kotlin.services.ssm.model.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls DescribeSessions page by page, each later call with the token of the page before, until a
 * page comes back without one.
 */
fun SsmClient.describeSessionsPaginated(initialRequest: DescribeSessionsRequest): Flow<DescribeSessionsResponse> = flow {
    var page = describeSessions(initialRequest)
    emit(page)
    while (page.nextToken != null) {
        val token = page.nextToken
        page = describeSessions(initialRequest.copy { nextToken = token })
        emit(page)
    }
}

/**
 * The sessions of every page, in order.
 */
fun Flow<DescribeSessionsResponse>.sessions(): Flow<Session> = flow { collect(SessionsCollector(this)) }
