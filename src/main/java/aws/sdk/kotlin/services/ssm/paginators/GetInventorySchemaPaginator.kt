package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaRequest
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaResponse
import aws.sdk.kotlin.services.ssm.model.InventoryItemSchema
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls GetInventorySchema page by page, each later request asking for the page after the last,
 * until a response carries no next token.
 */
fun SsmClient.getInventorySchemaPaginated(initialRequest: GetInventorySchemaRequest): Flow<GetInventorySchemaResponse> = flow {
    var request = initialRequest
    while (true) {
        val response = getInventorySchema(request)
        emit(response)
        val token = response.nextToken ?: break
        request = initialRequest.copy { nextToken = token }
    }
}

/**
 * The schemas of every page, in order.
 */
fun Flow<GetInventorySchemaResponse>.schemas(): Flow<InventoryItemSchema> = flow { collect(SchemasCollector(this)) }
