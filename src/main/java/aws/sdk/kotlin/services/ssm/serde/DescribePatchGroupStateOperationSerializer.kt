/*
 * Builds the HTTP request for DescribePatchGroupState: a POST to "/" whose JSON body holds the
 * request's patch group, with the awsJson 1.1 content type set when that body is not empty.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribePatchGroupStateOperationSerializer : HttpSerializer.NonStreaming<DescribePatchGroupStateRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePatchGroupStateRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The body function runs inside serialize, so the body bytes are fixed by the time the
            // builder is returned.
            body = HttpBody.fromBytes(serializeDescribePatchGroupStateOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing leaves a Content-Type set earlier on this builder unchanged.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeDescribePatchGroupStateOperationBody(context: ExecutionContext, input: DescribePatchGroupStateRequest): ByteArray {
    val serializer = JsonSerializer()
    // PatchGroup is the only member, and it is written as a JSON string.
    val PATCHGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATCHGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null patchGroup gives {}, while patchGroup = "prod" gives {"PatchGroup":"prod"}.
        input.patchGroup?.let { field(PATCHGROUP_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
