/*
 * Produces the UpdateMaintenanceWindowTask HTTP request. The serializer class sets a POST to the
 * root path and takes its body from serializeUpdateMaintenanceWindowTaskOperationBody. That
 * function writes each non-null request member as a JSON key, with Targets as an array of objects
 * written by serializeTargetDocument. The same ten members and JSON names appear in the matching
 * response reader.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateMaintenanceWindowTaskOperationSerializer : HttpSerializer.NonStreaming<UpdateMaintenanceWindowTaskRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMaintenanceWindowTaskRequest): HttpRequestBuilder {
        // A fresh builder is made per call, so nothing is shared between requests.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set as already encoded, so the single slash is sent as is.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateMaintenanceWindowTaskOperationBody(context, input))
        // Content-Type is only set when the body has bytes, and setMissing leaves any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; null members are left out.
 */
internal fun serializeUpdateMaintenanceWindowTaskOperationBody(context: ExecutionContext, input: UpdateMaintenanceWindowTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.maxErrors?.let { field(MAXERRORS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Priority is written as a JSON number; a null priority leaves the key out entirely rather
        // than writing null.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.serviceRoleArn?.let { field(SERVICEROLEARN_DESCRIPTOR, it) }
        // An empty targets list still writes Targets as an empty array, since only null skips the
        // key.
        input.targets?.let { list ->
            listField(TARGETS_DESCRIPTOR) {
                // asSdkSerializable wraps each Target with serializeTargetDocument so the list
                // writer can call it; elements keep their list order.
                for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
            }
        }
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
        input.windowTaskId?.let { field(WINDOWTASKID_DESCRIPTOR, it) }
    }
    // Example: a request with only windowId W and priority 2 set gives an object holding Priority
    // then WindowId, following the order of the writes above.
    return serializer.toByteArray()
}
