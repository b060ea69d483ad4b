package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMaintenanceWindowTargetOperationSerializer : HttpSerializer.NonStreaming<UpdateMaintenanceWindowTargetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMaintenanceWindowTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root; only the body varies per request.
        builder.url.path.encoded = "/"
        val serializedObject = serializeUpdateMaintenanceWindowTargetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedObject)

        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
