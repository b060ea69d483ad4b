/*
 * Reads a CreateOpsMetadata reply: the status is tested first, failures go to
 * throwCreateOpsMetadataError, and only a successful call's payload is parsed into
 * CreateOpsMetadataResponse.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateOpsMetadataOperationDeserializer : HttpDeserializer.NonStreaming<CreateOpsMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateOpsMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateOpsMetadataError(context, call, payload)
        }
        val builder = CreateOpsMetadataResponse.Builder()

        if (payload != null) {

            // The byte array is passed whole to deserializeCreateOpsMetadataOperationBody, which
            // writes its fields into the builder created above.
            deserializeCreateOpsMetadataOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
