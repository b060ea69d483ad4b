/*
 * Builds a CreateMaintenanceWindowResponse from a finished HTTP call. The status is checked before
 * the builder exists, so a failed status never reaches body parsing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMaintenanceWindowOperationDeserializer : HttpDeserializer.NonStreaming<CreateMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMaintenanceWindowResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateMaintenanceWindowError(context, call, payload)
        }
        val builder = CreateMaintenanceWindowResponse.Builder()

        // A null payload is not an error: the builder is left unfilled and still goes through
        // correctErrors and build.
        if (payload != null) {

            deserializeCreateMaintenanceWindowOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
