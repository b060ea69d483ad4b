/*
 * Builds the HTTP request for an UpdateMaintenanceWindowTarget call: a POST to path "/" whose body
 * is the JSON produced by serializeUpdateMaintenanceWindowTargetOperationBody. The body function
 * writes one JSON object and includes only the request properties that are non-null. serialize
 * then wraps those bytes as the request body and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetRequest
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

internal class UpdateMaintenanceWindowTargetOperationSerializer : HttpSerializer.NonStreaming<UpdateMaintenanceWindowTargetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMaintenanceWindowTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedObject = serializeUpdateMaintenanceWindowTargetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedObject)

        // The content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateMaintenanceWindowTargetOperationBody(context: ExecutionContext, input: UpdateMaintenanceWindowTargetRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors map each request property to its JSON key; Replace is the only Boolean and
    // has no counterpart in the response parser.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerInformation"))
    val REPLACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Replace"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERINFORMATION_DESCRIPTOR)
        field(REPLACE_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTARGETID_DESCRIPTOR)
    }
    // Null properties are omitted rather than written as JSON null; for example, a request with
    // only windowId set serializes to an object holding just WindowId.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.ownerInformation?.let { field(OWNERINFORMATION_DESCRIPTOR, it) }
        input.replace?.let { field(REPLACE_DESCRIPTOR, it) }
        // A non-null but empty targets list still writes the Targets key with an empty array,
        // while a null list omits the key.
        input.targets?.let { list ->
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each target is written as a nested object by serializeTargetDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetDocument))
                }
            }
        }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
        input.windowTargetId?.let { field(WINDOWTARGETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
