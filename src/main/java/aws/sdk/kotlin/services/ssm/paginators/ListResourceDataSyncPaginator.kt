package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls ListResourceDataSync page by page, each later request asking for the page after the last,
 * until a response carries no next token.
 */
fun SsmClient.listResourceDataSyncPaginated(initialRequest: ListResourceDataSyncRequest): Flow<ListResourceDataSyncResponse> = flow {
    var request = initialRequest
    while (true) {
        val response = listResourceDataSync(request)
        emit(response)
        val token = response.nextToken ?: break
        request = initialRequest.copy { nextToken = token }
    }
}

/**
 * The resource data syncs of every page, in order.
 */
fun Flow<ListResourceDataSyncResponse>.resourceDataSyncItems(): Flow<ResourceDataSyncItem> = flow { collect(ResourceDataSyncItemsCollector(this)) }
