/*
 * Builds the HTTP request for DescribeMaintenanceWindowSchedule. The serializer class sets the
 * method, root path and body, and the body function writes the window id and the paging members
 * MaxResults and NextToken into one JSON object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state; each serialize call returns a new HttpRequestBuilder.
 */
internal class DescribeMaintenanceWindowScheduleOperationSerializer : HttpSerializer.NonStreaming<DescribeMaintenanceWindowScheduleRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMaintenanceWindowScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeMaintenanceWindowScheduleOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps one already on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; null members are left out.
 */
internal fun serializeDescribeMaintenanceWindowScheduleOperationBody(context: ExecutionContext, input: DescribeMaintenanceWindowScheduleRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    // The descriptors are registered in OBJ_DESCRIPTOR before serializeStruct uses it to write the
    // object; they are rebuilt on each call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With maxResults = 10, nextToken null and windowId = "w1", the body is
        // {"MaxResults":10,"WindowId":"w1"}; NextToken is left out rather than written as null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
