/*
 * Turns the HTTP response of a cancel-command call into a CancelCommandResponse, raising the error
 * path for non-success statuses.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelCommandOperationDeserializer : HttpDeserializer.NonStreaming<CancelCommandResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelCommandResponse {
        val response = call.response
        // throwCancelCommandError is expected to throw; on success the payload is never read and
        // an empty response is built.
        if (!response.status.isSuccess()) {
            throwCancelCommandError(context, call, payload)
        }
        val builder = CancelCommandResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
