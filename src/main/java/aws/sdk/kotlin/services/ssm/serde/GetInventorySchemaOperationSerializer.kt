/*
 * Builds the HTTP request for GetInventorySchema. The serializer class sets the method and path,
 * then takes its body from serializeGetInventorySchemaOperationBody, which writes MaxResults and
 * NextToken as one JSON object. The JSON 1.1 Content-Type is added only when the body isn't
 * HttpBody.Empty and no Content-Type has been set yet.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaRequest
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
 * Every request is a POST to "/" with a JSON body.
 */
internal class GetInventorySchemaOperationSerializer : HttpSerializer.NonStreaming<GetInventorySchemaRequest> {
    override fun serialize(context: ExecutionContext, input: GetInventorySchemaRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The body bytes are produced before the header check, so that check sees the final
            // body.
            body = HttpBody.fromBytes(serializeGetInventorySchemaOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing leaves an existing Content-Type in place.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

private fun serializeGetInventorySchemaOperationBody(context: ExecutionContext, input: GetInventorySchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    // MaxResults is written as a JSON number and NextToken as a string. For example, maxResults 50
    // with no token gives {"MaxResults":50}.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
