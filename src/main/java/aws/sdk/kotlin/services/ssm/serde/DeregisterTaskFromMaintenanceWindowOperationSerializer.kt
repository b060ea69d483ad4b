/*
 * Builds the HTTP request for deregistering a task from a maintenance window. It is a POST to the
 * root path, its body is the JSON from serializeDeregisterTaskFromMaintenanceWindowOperationBody,
 * and it gets the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterTaskFromMaintenanceWindowOperationSerializer : HttpSerializer.NonStreaming<DeregisterTaskFromMaintenanceWindowRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterTaskFromMaintenanceWindowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body holds only the request's non-null ids, so both ids being null still yields a
        // JSON object, just with no fields.
        builder.body = HttpBody.fromBytes(serializeDeregisterTaskFromMaintenanceWindowOperationBody(context, input))
        // The content type is tied to having a body, so an HttpBody.Empty request goes out with no
        // Content-Type header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
