/*
 * Builds the HTTP request for DeleteResourcePolicy. The serializer class sets the method, path and
 * content type, and the body function writes the request's policy hash, policy id and resource ARN
 * as string members of one JSON object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyRequest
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

/**
 * Every request of this operation is a POST to "/" with a JSON body.
 */
internal class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                path.encoded = "/"
            }
            // The body bytes are produced before the Content-Type check, so the check sees the
            // final body.
            val payload = serializeDeleteResourcePolicyOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The awsJson 1.1 content type is added only for a non-empty body and does not replace
            // a Content-Type set earlier.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a string member with its JSON key; they are rebuilt on every call.
    val POLICYHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyHash"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYHASH_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    // Null members are left out, so a request with only policyId = "p1" and resourceArn = "arn:x"
    // writes {"PolicyId":"p1","ResourceArn":"arn:x"} with no PolicyHash key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyHash?.let { field(POLICYHASH_DESCRIPTOR, it) }
        input.policyId?.let { field(POLICYID_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
