/*
 * Builds the HTTP request for GetOpsMetadata. The class sets the method, path and Content-Type,
 * and takes its body from the private function, which writes the request's ARN as the only JSON
 * field.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataRequest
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
 * Serializer for GetOpsMetadata operation: a POST to "/" with a JSON body.
 */
internal class GetOpsMetadataOperationSerializer : HttpSerializer.NonStreaming<GetOpsMetadataRequest> {
    /**
     * Each call starts from a new HttpRequestBuilder, so the serializer holds no state between
     * requests.
     */
    override fun serialize(context: ExecutionContext, input: GetOpsMetadataRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetOpsMetadataOperationBody(context, input))
            // The JSON 1.1 Content-Type is added only for a non-empty body, and setMissing keeps
            // any value already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeGetOpsMetadataOperationBody(context: ExecutionContext, input: GetOpsMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPSMETADATAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsMetadataArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPSMETADATAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out, and the object is then written with no fields.
        input.opsMetadataArn?.let { field(OPSMETADATAARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
