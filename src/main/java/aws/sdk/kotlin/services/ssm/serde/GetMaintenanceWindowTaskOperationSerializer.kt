/*
 * Builds the HTTP request for GetMaintenanceWindowTask as a POST to the root path. The body comes
 * from a private helper that writes the request's window and task identifiers as one JSON object.
 * The helper creates its serializer and field descriptors anew on each call, so no state is shared
 * between requests.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowTaskRequest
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

internal class GetMaintenanceWindowTaskOperationSerializer : HttpSerializer.NonStreaming<GetMaintenanceWindowTaskRequest> {
    override fun serialize(context: ExecutionContext, input: GetMaintenanceWindowTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetMaintenanceWindowTaskOperationBody(context, input))
        // setMissing leaves any Content-Type already placed on the builder untouched, and no
        // header is added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetMaintenanceWindowTaskOperationBody(context: ExecutionContext, input: GetMaintenanceWindowTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as JSON null; with only windowId
        // set, the object holds just the WindowId key.
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
        input.windowTaskId?.let { field(WINDOWTASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
