/*
 * Builds a CreateMaintenanceWindowResponse from a completed HTTP call. A non-success status is
 * passed to throwCreateMaintenanceWindowError before any parsing happens. Otherwise the whole body
 * is read and parsed into a builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateMaintenanceWindowOperationDeserializer : HttpDeserialize<CreateMaintenanceWindowResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateMaintenanceWindowResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateMaintenanceWindowError(context, call)
        }

        val builder = CreateMaintenanceWindowResponse.Builder()
        // If readAll returns null, parsing is skipped and the response is built from an empty
        // builder.
        response.body.readAll()?.let { deserializeCreateMaintenanceWindowOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
