/*
 * Converts a DeleteInventory HTTP response into a DeleteInventoryResponse. Non-success statuses go
 * to throwDeleteInventoryError, and otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteInventoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteInventoryOperationDeserializer : HttpDeserialize<DeleteInventoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteInventoryResponse {
        val response = call.response
        // The status is checked before the body is read, so the error path receives the body still
        // unread.
        if (!response.status.isSuccess()) throwDeleteInventoryError(context, call)
        val builder = DeleteInventoryResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDeleteInventoryOperationBody(builder, payload)
        }
        // correctErrors is called before build() whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
