/*
 * Turns a DeletePatchBaseline HTTP reply into a response. A non-success status goes to
 * throwDeletePatchBaselineError, which never returns. Otherwise a builder is filled from the
 * payload, passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePatchBaselineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePatchBaselineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePatchBaselineResponse {
        if (!call.response.status.isSuccess()) throwDeletePatchBaselineError(context, call, payload)

        val builder = DeletePatchBaselineResponse.Builder()
        // A null payload gives a response with no BaselineId set.
        if (payload != null) deserializeDeletePatchBaselineOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
