/*
 * Turns the HTTP response of the execution-preview call into a StartExecutionPreviewResponse. A
 * status that is not a success goes to throwStartExecutionPreviewError; otherwise the body, if
 * present, fills a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartExecutionPreviewOperationDeserializer : HttpDeserializer.NonStreaming<StartExecutionPreviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartExecutionPreviewResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwStartExecutionPreviewError(context, call, payload) }
        val builder = StartExecutionPreviewResponse.Builder()
        // With no payload, every field keeps the builder's default before correctErrors runs.
        if (payload != null) { deserializeStartExecutionPreviewOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
