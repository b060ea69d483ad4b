/*
 * Builds the HTTP request for GetOpsItem as a POST to the root path. The body is a JSON object
 * holding the request's OpsItemArn and OpsItemId when they are set. The private helper creates a
 * fresh JsonSerializer and descriptors on each call and returns the finished bytes, which the
 * serializer wraps as the request body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetOpsItemRequest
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
 * Serializer for GetOpsItem operation.
 */
internal class GetOpsItemOperationSerializer : HttpSerializer.NonStreaming<GetOpsItemRequest> {
    override fun serialize(context: ExecutionContext, input: GetOpsItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Sets the path in its encoded form, so "/" goes into the URL as written.
        builder.url {
            path.encoded = "/"
        }

        val body = serializeGetOpsItemOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is added only for a non-empty body, and only if no earlier step has already
        // set it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeGetOpsItemOperationBody(context: ExecutionContext, input: GetOpsItemRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPSITEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemArn"))
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPSITEMARN_DESCRIPTOR)
        field(OPSITEMID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each identifier is written only when it is non-null, so if both are null the struct is
        // written with neither key.
        input.opsItemArn?.let { field(OPSITEMARN_DESCRIPTOR, it) }
        input.opsItemId?.let { field(OPSITEMID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
