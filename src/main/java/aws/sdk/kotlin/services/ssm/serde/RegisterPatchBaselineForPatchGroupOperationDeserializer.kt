/*
 * Turns the RegisterPatchBaselineForPatchGroup HTTP result into a response or a thrown error. The
 * status is checked before any body reading.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterPatchBaselineForPatchGroupOperationDeserializer : HttpDeserializer.NonStreaming<RegisterPatchBaselineForPatchGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterPatchBaselineForPatchGroupResponse {
        // The throw function returns Nothing, so failed calls never reach the builder.
        if (!call.response.status.isSuccess()) throwRegisterPatchBaselineForPatchGroupError(context, call, payload)

        val builder = RegisterPatchBaselineForPatchGroupResponse.Builder()
        // Only a non-null payload is passed to the body reader. A null payload leaves the builder
        // unfilled before correctErrors and build.
        if (payload != null) deserializeRegisterPatchBaselineForPatchGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
