/*
 * Turns each page of list-resource-data-sync responses into its individual sync items and forwards
 * them, in page order, to the downstream collector.
 */
package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncItem
import kotlinx.coroutines.flow.FlowCollector

class ResourceDataSyncItemsCollector<T>(
    private val downstream: FlowCollector<ResourceDataSyncItem>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value of another type throws ClassCastException here.
        val response = value as ListResourceDataSyncResponse
        val items = response.resourceDataSyncItems ?: return
        for (item in items) {
            downstream.emit(item)
        }
    }
}
