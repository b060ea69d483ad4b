/*
 * Reads the GetParametersByPath response into a GetParametersByPathResponse or throws. The
 * deserializer class routes a non-success status to the throw function, which maps five known
 * codes to modeled exceptions and any other code to a plain SsmException. On success the body
 * function fills the builder with the page token and the list of parameters, and the class then
 * corrects and builds it. Keys the body function does not know are skipped, so extra fields in the
 * JSON do not break parsing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.sdk.kotlin.services.ssm.model.Parameter
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetParametersByPathOperationDeserializer : HttpDeserializer.NonStreaming<GetParametersByPathResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetParametersByPathResponse {
        // A non-success status sends control to the throw function, which never returns.
        if (!call.response.status.isSuccess()) {
            throwGetParametersByPathError(context, call, payload)
        }
        val builder = GetParametersByPathResponse.Builder()
        // Without a payload nothing is read, and the builder is still corrected and built.
        payload?.let { deserializeGetParametersByPathOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetParametersByPathError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a generic SsmException that keeps the
        // cause and carries metadata without details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, InvalidFilterKey yields the exception from InvalidFilterKeyDeserializer, while
    // a code not listed here yields SsmException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterOption" -> InvalidFilterOptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterValue" -> InvalidFilterValueDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached whichever branch was taken.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetParametersByPathOperationBody(builder: GetParametersByPathResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Parameter>()
                    while (hasNextElement()) {
                        // Each element is parsed by deserializeParameterDocument, the same
                        // function GetParameter uses for its single Parameter. Null elements are
                        // consumed and dropped, so [null, {...}, {...}] gives two parameters.
                        val el0 = if (nextHasValue()) deserializeParameterDocument(deserializer) else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // A null index ends the loop when the object closes, and the else branch skips
                // unknown keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
