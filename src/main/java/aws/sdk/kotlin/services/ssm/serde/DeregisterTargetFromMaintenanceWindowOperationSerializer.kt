/*
 * Builds the HTTP request for deregistering a maintenance-window target: a POST to the root path
 * whose body is the JSON from the body serializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeregisterTargetFromMaintenanceWindowOperationSerializer : HttpSerializer.NonStreaming<DeregisterTargetFromMaintenanceWindowRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterTargetFromMaintenanceWindowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeregisterTargetFromMaintenanceWindowOperationBody(context, input))
        // The JSON 1.1 content type is set only for a non-empty body, and only if no Content-Type
        // header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
