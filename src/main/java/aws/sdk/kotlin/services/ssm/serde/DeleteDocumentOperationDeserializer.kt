/*
 * Turns the HTTP response of a DeleteDocument call into a DeleteDocumentResponse that carries no
 * fields read from the body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteDocumentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDocumentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDocumentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDocumentResponse {
        val response = call.response

        // throwDeleteDocumentError returns Nothing, so a non-success status never reaches the
        // builder. On success the payload is not read at all.
        if (!response.status.isSuccess()) {
            throwDeleteDocumentError(context, call, payload)
        }

        val builder = DeleteDocumentResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
