/*
 * Builds the result of the resource-data-sync update from an HTTP call: a non-success status is
 * handed to throwUpdateResourceDataSyncError first, and any other status yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResourceDataSyncOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResourceDataSyncResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResourceDataSyncResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateResourceDataSyncError(context, call, payload)
        }

        // No body field is read on success, so the built response carries no values from the
        // server.
        val builder = UpdateResourceDataSyncResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
