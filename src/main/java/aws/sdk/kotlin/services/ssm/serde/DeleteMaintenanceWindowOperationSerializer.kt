/*
 * Builds the HTTP request for a DeleteMaintenanceWindowRequest. The class sets the method, root
 * path and content type, and takes its body from the function below, which writes the request's
 * window id as the only member of a JSON object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowRequest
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

internal class DeleteMaintenanceWindowOperationSerializer : HttpSerializer.NonStreaming<DeleteMaintenanceWindowRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMaintenanceWindowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteMaintenanceWindowOperationBody(context, input))
        // Content-Type is added only for a non-empty body and never replaces one already set on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; a null id is left out.
 */
internal fun serializeDeleteMaintenanceWindowOperationBody(context: ExecutionContext, input: DeleteMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are created anew on each call; WINDOWID_DESCRIPTOR ties the windowId
    // property to the JSON key "WindowId".
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With windowId = "mw-1" the body is {"WindowId":"mw-1"}; with windowId null the key is
        // left out and the body is an empty object {}.
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
