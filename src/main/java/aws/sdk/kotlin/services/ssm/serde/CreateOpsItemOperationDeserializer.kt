/*
 * Maps a CreateOpsItem HTTP call onto CreateOpsItemResponse, sending non-success statuses to
 * throwCreateOpsItemError and otherwise parsing the payload, if any, into a builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateOpsItemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateOpsItemOperationDeserializer : HttpDeserializer.NonStreaming<CreateOpsItemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateOpsItemResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateOpsItemError(context, call, payload)
        }
        val builder = CreateOpsItemResponse.Builder()

        if (payload != null) {

            deserializeCreateOpsItemOperationBody(builder, payload)
        }
        // correctErrors is applied after parsing and before build, whether or not a payload was
        // present.
        builder.correctErrors()
        return builder.build()
    }
}
