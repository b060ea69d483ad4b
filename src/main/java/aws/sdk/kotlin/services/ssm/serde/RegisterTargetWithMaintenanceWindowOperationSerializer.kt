/*
 * Builds the HTTP request for registering a maintenance-window target: a POST to the root path,
 * with the body produced by serializeRegisterTargetWithMaintenanceWindowOperationBody and a JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterTargetWithMaintenanceWindowOperationSerializer() : HttpSerializer.NonStreaming<RegisterTargetWithMaintenanceWindowRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterTargetWithMaintenanceWindowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRegisterTargetWithMaintenanceWindowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is only set when the body is not the Empty type, and setMissing does not
        // overwrite a Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
