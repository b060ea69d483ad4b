/*
 * Serializes a GetParametersByPathRequest as a POST to "/" with a JSON body. The class sets the
 * request line and Content-Type. The function writes up to six optional fields and hands each
 * filter in the list to serializeParameterStringFilterDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetParametersByPathOperationSerializer : HttpSerializer.NonStreaming<GetParametersByPathRequest> {
    /**
     * Uses a fresh builder on each call, and the body is produced before the Content-Type check
     * reads it.
     */
    override fun serialize(context: ExecutionContext, input: GetParametersByPathRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetParametersByPathOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type already set in place.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeGetParametersByPathOperationBody(context: ExecutionContext, input: GetParametersByPathRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // ParameterFilters is the only list field, and the others are scalars written directly.
    val PARAMETERFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterFilters"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val RECURSIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Recursive"))
    val WITHDECRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WithDecryption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERFILTERS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(RECURSIVE_DESCRIPTOR)
        field(WITHDECRYPTION_DESCRIPTOR)
    }
    // Fields appear in call order and only when non-null; for example, path = "/app", recursive =
    // true and the rest null give {"Path":"/app","Recursive":true}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A non-null list is always written, so an empty list gives "ParameterFilters":[] rather
        // than being left out.
        input.parameterFilters?.let { filters ->
            listField(PARAMETERFILTERS_DESCRIPTOR) {
                for (el0 in filters) {
                    // asSdkSerializable pairs each filter with its document serializer so that the
                    // list serializer can write the filter as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterStringFilterDocument))
                }
            }
        }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.recursive?.let { field(RECURSIVE_DESCRIPTOR, it) }
        input.withDecryption?.let { field(WITHDECRYPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
