package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteInventoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteInventoryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInventoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInventoryResponse {
        val response = call.response

        // Error statuses throw before the builder is created, so only success bodies reach body
        // parsing.
        if (!response.status.isSuccess()) {
            throwDeleteInventoryError(context, call, payload)
        }

        val builder = DeleteInventoryResponse.Builder()
        // When the payload is null, body parsing is skipped and the builder keeps its defaults.
        payload?.let { deserializeDeleteInventoryOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
