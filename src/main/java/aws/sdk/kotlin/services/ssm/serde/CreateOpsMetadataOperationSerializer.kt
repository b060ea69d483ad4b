/*
 * Builds the CreateOpsMetadata request. The serializer class sets the method and path, takes bytes
 * from the private body function, and adds a JSON 1.1 Content-Type unless the body is empty. The
 * body function writes Metadata as a JSON object of entries and ResourceId as a string, and leaves
 * out either one when it is null.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for CreateOpsMetadata operation: a POST to "/" with a JSON body.
 */
internal class CreateOpsMetadataOperationSerializer : HttpSerializer.NonStreaming<CreateOpsMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: CreateOpsMetadataRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeCreateOpsMetadataOperationBody(context, input))
            // setMissing keeps any Content-Type that is already on the builder.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeCreateOpsMetadataOperationBody(context: ExecutionContext, input: CreateOpsMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metadata"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map writes no Metadata member at all, while an empty map writes an empty object.
        input.metadata?.let { it ->
            mapField(METADATA_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each value is written through serializeMetadataValueDocument, so {"env": v}
                    // becomes {"Metadata":{"env":...}}, with v written by that function.
                    entry(key, value.asSdkSerializable(::serializeMetadataValueDocument))
                }
            }
        }
        // ResourceId follows Metadata because members are written in call order.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
