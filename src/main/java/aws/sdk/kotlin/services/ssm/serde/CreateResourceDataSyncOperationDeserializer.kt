/*
 * Handles the CreateResourceDataSync reply by status alone: a non-success status goes to
 * throwCreateResourceDataSyncError, and a successful call yields a response built without reading
 * the payload.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateResourceDataSyncOperationDeserializer : HttpDeserializer.NonStreaming<CreateResourceDataSyncResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateResourceDataSyncResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateResourceDataSyncError(context, call, payload)
        }
        val builder = CreateResourceDataSyncResponse.Builder()
        // No body parser is called here, so any payload bytes are ignored and the builder reaches
        // correctErrors and build with nothing parsed into it.
        builder.correctErrors()
        return builder.build()
    }
}
