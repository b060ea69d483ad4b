/*
 * Builds the HTTP request for GetMaintenanceWindowExecution. serialize sets a POST to the root
 * path, takes its body from serializeGetMaintenanceWindowExecutionOperationBody and returns the
 * builder. The body carries only WindowExecutionId.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionRequest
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

internal class GetMaintenanceWindowExecutionOperationSerializer : HttpSerializer.NonStreaming<GetMaintenanceWindowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: GetMaintenanceWindowExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is fully serialized before the Content-Type check, so the check sees the real
        // body.
        builder.body = HttpBody.fromBytes(serializeGetMaintenanceWindowExecutionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; a null id is left out.
 */
internal fun serializeGetMaintenanceWindowExecutionOperationBody(context: ExecutionContext, input: GetMaintenanceWindowExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWEXECUTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, windowExecutionId "w1" gives {"WindowExecutionId":"w1"}, and a null id
        // gives {}.
        input.windowExecutionId?.let { field(WINDOWEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
