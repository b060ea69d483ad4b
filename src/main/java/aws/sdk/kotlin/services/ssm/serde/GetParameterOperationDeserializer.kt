/*
 * Reads the GetParameter response into a GetParameterResponse or throws. The deserializer class
 * checks the status and routes failures to the throw function. Otherwise the body function sets
 * the single Parameter field on the builder before correctErrors and build run. The throw function
 * maps three known error codes to their exceptions and any other code to a plain SsmException.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetParameterResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetParameterOperationDeserializer : HttpDeserializer.NonStreaming<GetParameterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetParameterResponse {
        if (!call.response.status.isSuccess()) {
            throwGetParameterError(context, call, payload)
        }
        val builder = GetParameterResponse.Builder()
        // A null payload skips the body step, so the parameter field stays unset.
        payload?.let { deserializeGetParameterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetParameterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body does not parse, a generic SsmException is thrown with the parse
        // failure as its cause and with metadata that has no details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, ParameterVersionNotFound yields the exception from its own deserializer, and an
    // unknown code yields SsmException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterNotFound" -> ParameterNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterVersionNotFound" -> ParameterVersionNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetParameterOperationBody(builder: GetParameterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Parameter is a nested object, so its whole value is handed to deserializeParameterDocument
    // using the same deserializer.
    val PARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Parameter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Parameter key overwrites the earlier value, because each match
                // assigns the builder field again.
                PARAMETER_DESCRIPTOR.index -> builder.parameter = deserializeParameterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
