/*
 * Turns the HTTP response of a cancel-maintenance-window-execution call into its response model,
 * first routing non-success statuses to the error handler and otherwise filling the builder from
 * the body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelMaintenanceWindowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<CancelMaintenanceWindowExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelMaintenanceWindowExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCancelMaintenanceWindowExecutionError(context, call, payload)
        }
        val builder = CancelMaintenanceWindowExecutionResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder
        // instead of failing.
        if (payload != null) {
            deserializeCancelMaintenanceWindowExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
