/*
 * Turns the HTTP reply to DeleteResourceDataSync into a response object. Error statuses are handed
 * to throwDeleteResourceDataSyncError. Success builds an empty response, and the body is never
 * read.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourceDataSyncOperationDeserializer : HttpDeserialize<DeleteResourceDataSyncResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteResourceDataSyncResponse {
        val response = call.response
        // throwDeleteResourceDataSyncError returns Nothing, so the lines below run only for a
        // success status.
        if (!response.status.isSuccess()) throwDeleteResourceDataSyncError(context, call)

        // The response carries no fields taken from the reply, so nothing is parsed before
        // building it.
        val builder = DeleteResourceDataSyncResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
