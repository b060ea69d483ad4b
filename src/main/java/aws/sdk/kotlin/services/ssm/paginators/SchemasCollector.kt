/*
 * Unpacks each inventory-schema response page into its individual schemas and emits them to the
 * downstream collector in order.
 */
package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaResponse
import aws.sdk.kotlin.services.ssm.model.InventoryItemSchema
import kotlinx.coroutines.flow.FlowCollector

class SchemasCollector<T>(
    private val downstream: FlowCollector<InventoryItemSchema>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = value as GetInventorySchemaResponse
        // Null schemas means the page contributes nothing and emit returns at once.
        val items = response.schemas ?: return
        for (item in items) {
            downstream.emit(item)
        }
    }
}
