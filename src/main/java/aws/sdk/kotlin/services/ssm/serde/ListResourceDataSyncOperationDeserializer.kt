/*
 * Turns a ListResourceDataSync HTTP response into a response object. The status is checked first,
 * and a non-success status goes to throwListResourceDataSyncError before any builder is made.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListResourceDataSyncOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceDataSyncResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceDataSyncResponse {
        if (!call.response.status.isSuccess()) throwListResourceDataSyncError(context, call, payload)
        val builder = ListResourceDataSyncResponse.Builder()
        // A null payload skips body parsing and leaves every member unset. correctErrors and build
        // run in both cases.
        if (payload != null) {
            deserializeListResourceDataSyncOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
