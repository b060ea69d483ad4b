/*
 * Maps the HTTP result of registering a maintenance-window target to a response. A non-success
 * status goes to throwRegisterTargetWithMaintenanceWindowError, which never returns; otherwise the
 * JSON body fills a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterTargetWithMaintenanceWindowOperationDeserializer() : HttpDeserializer.NonStreaming<RegisterTargetWithMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterTargetWithMaintenanceWindowResponse {
        if (!call.response.status.isSuccess()) throwRegisterTargetWithMaintenanceWindowError(context, call, payload)
        val builder = RegisterTargetWithMaintenanceWindowResponse.Builder()
        // A null payload skips parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeRegisterTargetWithMaintenanceWindowOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
