/*
 * Builds a DeleteResourceDataSync response from an HTTP reply. Failures go to
 * throwDeleteResourceDataSyncError, which always throws.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteResourceDataSyncOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourceDataSyncResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourceDataSyncResponse {
        if (!call.response.status.isSuccess()) throwDeleteResourceDataSyncError(context, call, payload)

        // On success the payload is never read, so the response holds nothing from the reply body.
        val builder = DeleteResourceDataSyncResponse.Builder()
        
        builder.correctErrors()
        return builder.build()
    }
}
