/*
 * Builds the request for CancelMaintenanceWindowExecution as a POST to the root path. Its body is
 * the JSON bytes from serializeCancelMaintenanceWindowExecutionOperationBody. Apart from the
 * request type and body function, it follows the same steps as the CancelCommand serializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelMaintenanceWindowExecutionOperationSerializer : HttpSerializer.NonStreaming<CancelMaintenanceWindowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: CancelMaintenanceWindowExecutionRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                path.encoded = "/"
            }
            val payload = serializeCancelMaintenanceWindowExecutionOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // Content-Type is set only when the body is non-empty, and it never replaces a header
            // that is already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
