/*
 * Turns an UpdateOpsMetadataRequest into an HTTP request. serialize sets the method and path, then
 * asks the private body function for bytes, and only then decides on Content-Type. The body
 * function writes the request's non-null members as one JSON object. It rebuilds its descriptors
 * on each call and keeps no state between calls.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateOpsMetadataRequest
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
 * Serializer for UpdateOpsMetadata operation: a POST to "/" with a JSON body.
 */
internal class UpdateOpsMetadataOperationSerializer : HttpSerializer.NonStreaming<UpdateOpsMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateOpsMetadataRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeUpdateOpsMetadataOperationBody(context, input))
            // The body is built before this check, so the check sees the final body. setMissing
            // leaves any Content-Type already on the builder in place.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeUpdateOpsMetadataOperationBody(context: ExecutionContext, input: UpdateOpsMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYSTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("KeysToDelete"))
    val METADATATOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("MetadataToUpdate"))
    val OPSMETADATAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsMetadataArn"))
    // Each descriptor gets its index from its position in this build block, and its JSON key from
    // its JsonSerialName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYSTODELETE_DESCRIPTOR)
        field(METADATATOUPDATE_DESCRIPTOR)
        field(OPSMETADATAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely. A present but empty KeysToDelete list is still
        // written, as an empty array.
        input.keysToDelete?.let { it ->
            listField(KEYSTODELETE_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.metadataToUpdate?.let { it ->
            mapField(METADATATOUPDATE_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each map value is written by serializeMetadataValueDocument under its own
                    // key.
                    entry(key, value.asSdkSerializable(::serializeMetadataValueDocument))
                }
            }
        }
        input.opsMetadataArn?.let { field(OPSMETADATAARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
