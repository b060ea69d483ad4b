/*
 * Turns the HTTP reply to deregistering a maintenance-window task into a response. Non-success
 * statuses go to the error function, which never returns.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeregisterTaskFromMaintenanceWindowOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterTaskFromMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterTaskFromMaintenanceWindowResponse {
        if (!call.response.status.isSuccess()) {
            throwDeregisterTaskFromMaintenanceWindowError(context, call, payload)
        }
        val builder = DeregisterTaskFromMaintenanceWindowResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults. correctErrors
        // still runs before build.
        payload?.let { deserializeDeregisterTaskFromMaintenanceWindowOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
