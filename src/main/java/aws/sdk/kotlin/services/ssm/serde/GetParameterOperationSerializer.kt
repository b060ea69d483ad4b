/*
 * Serializes a GetParameterRequest as a POST to "/" with a JSON body holding the parameter name
 * and the decryption flag. It adds the JSON 1.1 Content-Type when the body is non-empty.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetParameterRequest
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

internal class GetParameterOperationSerializer : HttpSerializer.NonStreaming<GetParameterRequest> {
    /**
     * Builds a new request on every call, and the class keeps no state.
     */
    override fun serialize(context: ExecutionContext, input: GetParameterRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetParameterOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeGetParameterOperationBody(context: ExecutionContext, input: GetParameterRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // WithDecryption is written as a JSON boolean and Name as a string.
    val WITHDECRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WithDecryption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(WITHDECRYPTION_DESCRIPTOR)
    }
    // Null fields are left out rather than written as null. For example, name = "p" and
    // withDecryption = true give {"Name":"p","WithDecryption":true}, and two nulls give an object
    // with no fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.withDecryption?.let { field(WITHDECRYPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
