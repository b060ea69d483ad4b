/*
 * Produces a CreatePatchBaselineResponse from an HTTP call, passing failed statuses to
 * throwCreatePatchBaselineError and otherwise building the response from the payload.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePatchBaselineOperationDeserializer : HttpDeserializer.NonStreaming<CreatePatchBaselineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePatchBaselineResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreatePatchBaselineError(context, call, payload)
        }
        // The builder is created only after the status check. The body parser fills it in place
        // when payload is non-null, and then it is corrected and built.
        val builder = CreatePatchBaselineResponse.Builder()

        if (payload != null) {

            deserializeCreatePatchBaselineOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
