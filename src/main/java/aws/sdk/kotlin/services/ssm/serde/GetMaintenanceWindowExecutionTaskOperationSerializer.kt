/*
 * Builds the HTTP request for GetMaintenanceWindowExecutionTask. serialize sets a POST to the root
 * path, fills the body from serializeGetMaintenanceWindowExecutionTaskOperationBody and returns
 * the builder. That function writes TaskId and WindowExecutionId as one JSON object. The JSON 1.1
 * Content-Type is added only for a non-empty body that has no Content-Type yet.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetMaintenanceWindowExecutionTaskOperationSerializer : HttpSerializer.NonStreaming<GetMaintenanceWindowExecutionTaskRequest> {
    override fun serialize(context: ExecutionContext, input: GetMaintenanceWindowExecutionTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes exist before the Content-Type check, so the check sees the final body.
        builder.body = HttpBody.fromBytes(serializeGetMaintenanceWindowExecutionTaskOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; null ids are left out.
 */
internal fun serializeGetMaintenanceWindowExecutionTaskOperationBody(context: ExecutionContext, input: GetMaintenanceWindowExecutionTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
        field(WINDOWEXECUTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, taskId "t1" and windowExecutionId "w1" give
        // {"TaskId":"t1","WindowExecutionId":"w1"}, and both null give {}.
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
        input.windowExecutionId?.let { field(WINDOWEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
