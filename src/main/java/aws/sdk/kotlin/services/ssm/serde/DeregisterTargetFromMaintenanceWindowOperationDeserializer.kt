/*
 * Turns a DeregisterTargetFromMaintenanceWindow HTTP response into its response object, handing
 * any non-success status to throwDeregisterTargetFromMaintenanceWindowError.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeregisterTargetFromMaintenanceWindowOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterTargetFromMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterTargetFromMaintenanceWindowResponse {
        // That call returns Nothing, so nothing after it runs for a failed status.
        if (!call.response.status.isSuccess()) throwDeregisterTargetFromMaintenanceWindowError(context, call, payload)
        val builder = DeregisterTargetFromMaintenanceWindowResponse.Builder()
        // With no payload, the builder keeps all its members unset before correctErrors and build.
        if (payload != null) deserializeDeregisterTargetFromMaintenanceWindowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
