/*
 * Turns the HTTP reply to StartAssociationsOnce into a response object. Nothing is read from the
 * payload, so on success only an empty builder is built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAssociationsOnceOperationDeserializer : HttpDeserializer.NonStreaming<StartAssociationsOnceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAssociationsOnceResponse {
        // throwStartAssociationsOnceError returns Nothing, so the builder is reached only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwStartAssociationsOnceError(context, call, payload)
        }
        val builder = StartAssociationsOnceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
