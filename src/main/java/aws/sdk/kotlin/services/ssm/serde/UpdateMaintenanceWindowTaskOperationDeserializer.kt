/*
 * Turns the UpdateMaintenanceWindowTask HTTP reply into a response object, handing non-success
 * statuses to the error handler.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMaintenanceWindowTaskOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMaintenanceWindowTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMaintenanceWindowTaskResponse {
        val response = call.response
        // Status is checked first, so a failed reply reaches the error handler before any body
        // parsing.
        if (!response.status.isSuccess()) throwUpdateMaintenanceWindowTaskError(context, call, payload)

        val builder = UpdateMaintenanceWindowTaskResponse.Builder()
        // With a null payload, body parsing is skipped and the builder keeps its defaults.
        if (payload != null) { deserializeUpdateMaintenanceWindowTaskOperationBody(builder, payload) }
        // Runs after body parsing and just before build.
        builder.correctErrors()
        return builder.build()
    }

}
