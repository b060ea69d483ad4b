/*
 * Maps the HTTP result of an UpdatePatchBaseline call to an UpdatePatchBaselineResponse, checking
 * the status before reading any body into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePatchBaselineOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePatchBaselineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePatchBaselineResponse {
        val response = call.response
        // Non-success statuses are passed to throwUpdatePatchBaselineError ahead of body parsing.
        if (!response.status.isSuccess()) {
            throwUpdatePatchBaselineError(context, call, payload)
        }

        val builder = UpdatePatchBaselineResponse.Builder()
        if (payload != null) {
            deserializeUpdatePatchBaselineOperationBody(builder, payload)
        }
        // Runs even when payload is null, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
