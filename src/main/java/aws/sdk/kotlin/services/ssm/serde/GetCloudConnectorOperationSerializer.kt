/*
 * Turns a GetCloudConnectorRequest into an HTTP request. The class fixes the method and path and
 * delegates the body to the private helper, which writes CloudConnectorId only when it is set.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetCloudConnectorRequest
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
 * Serializer for GetCloudConnector operation: a POST to "/" with a JSON body.
 */
internal class GetCloudConnectorOperationSerializer : HttpSerializer.NonStreaming<GetCloudConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: GetCloudConnectorRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The body is assigned before the header check, so the check sees the final body.
            body = HttpBody.fromBytes(serializeGetCloudConnectorOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder. The header is left
                // off only when the body is HttpBody.Empty.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeGetCloudConnectorOperationBody(context: ExecutionContext, input: GetCloudConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLOUDCONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDCONNECTORID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: a cloudConnectorId of "abc" gives {"CloudConnectorId":"abc"}, and a null id
        // gives an empty object.
        input.cloudConnectorId?.let { field(CLOUDCONNECTORID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
