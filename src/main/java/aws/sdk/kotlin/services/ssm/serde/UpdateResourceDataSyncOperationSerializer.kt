/*
 * Builds the UpdateResourceDataSync HTTP request. serialize sets method and path, takes the JSON
 * bytes from the private body function, and then sets Content-Type only when the body is not
 * Empty. The body function writes SyncName, SyncSource and SyncType as one JSON object. It
 * rebuilds its descriptors on every call and shares nothing between calls.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every request is a POST to "/" with a JSON body.
 */
internal class UpdateResourceDataSyncOperationSerializer : HttpSerializer.NonStreaming<UpdateResourceDataSyncRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateResourceDataSyncRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The body has to be assigned before the check below, which inspects it.
            body = HttpBody.fromBytes(serializeUpdateResourceDataSyncOperationBody(context, input))
            // setMissing keeps a Content-Type the builder already has.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeUpdateResourceDataSyncOperationBody(context: ExecutionContext, input: UpdateResourceDataSyncRequest): ByteArray {
    val serializer = JsonSerializer()
    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))
    val SYNCSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SyncSource"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncType"))
    // Each descriptor's index follows its order in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SYNCNAME_DESCRIPTOR)
        field(SYNCSOURCE_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.syncName?.let { field(SYNCNAME_DESCRIPTOR, it) }
        // SyncSource is a nested object. It is written under the SyncSource key by
        // serializeResourceDataSyncSourceDocument, not as a plain value.
        input.syncSource?.let { field(SYNCSOURCE_DESCRIPTOR, it, ::serializeResourceDataSyncSourceDocument) }
        input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it) }
    }
    // With every member null, the object is written with no keys.
    return serializer.toByteArray()
}
