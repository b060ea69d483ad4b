/*
 * Turns the HTTP reply to CreateDocument into a CreateDocumentResponse: a non-success status is
 * routed to throwCreateDocumentError first, and otherwise a builder is filled from the payload
 * when one exists and then finished.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDocumentOperationDeserializer : HttpDeserializer.NonStreaming<CreateDocumentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDocumentResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateDocumentError(context, call, payload)
        }
        val builder = CreateDocumentResponse.Builder()

        if (payload != null) {

            deserializeCreateDocumentOperationBody(builder, payload)
        }
        // This runs on every successful path, including a null payload, where the builder holds no
        // parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}
