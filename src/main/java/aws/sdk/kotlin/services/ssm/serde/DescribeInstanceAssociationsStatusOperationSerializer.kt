/*
 * Builds the HTTP request for a DescribeInstanceAssociationsStatus call: a POST to "/" whose JSON
 * body holds only the request fields that are set. The serializer class sets the method, path and
 * headers, and it relies on the top-level body function for the bytes.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DescribeInstanceAssociationsStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeInstanceAssociationsStatusRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeInstanceAssociationsStatusRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", so nothing in the URL identifies the operation.
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeInstanceAssociationsStatusOperationBody(context, input))

        // Content-Type is added only for a non-empty body. Because setMissing is used, a
        // Content-Type already present on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeInstanceAssociationsStatusOperationBody(context: ExecutionContext, input: DescribeInstanceAssociationsStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null fields are left out entirely rather than written as JSON null. For example, a request
    // with only instanceId set serialises to {"InstanceId":"…"}, and maxResults, when present, is
    // written as a JSON integer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
