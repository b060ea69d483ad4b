/*
 * Builds the HTTP request for a DescribeParameters call as a POST to "/" with a JSON body.
 * serialize sets the method and path, then gets the body bytes from
 * serializeDescribeParametersOperationBody. That function writes only the request fields that are
 * non-null, and it writes the two filter lists element by element through their own document
 * serializers.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DescribeParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDescribeParametersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps a Content-Type the caller already set; the header is added only when
        // the body is not the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeDescribeParametersOperationBody(context: ExecutionContext, input: DescribeParametersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterFilters"))
    val SHARED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Shared"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERFILTERS_DESCRIPTOR)
        field(SHARED_DESCRIPTOR)
    }

    // Null fields are omitted rather than written as JSON null, so a request with only maxResults
    // = 10 serializes to {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty list is still written, as an empty JSON array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParametersFilterDocument))
                }
            }
        }
        // maxResults is written as given, with no range check here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.parameterFilters != null) {
            listField(PARAMETERFILTERS_DESCRIPTOR) {
                for (el0 in input.parameterFilters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterStringFilterDocument))
                }
            }
        }
        input.shared?.let { field(SHARED_DESCRIPTOR, it) }
    }

    // The finished JSON object is returned as raw bytes, which serialize wraps as the request
    // body.
    return serializer.toByteArray()
}
