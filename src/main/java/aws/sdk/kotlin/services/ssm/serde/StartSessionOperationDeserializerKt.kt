/*
 * Handles both outcomes of a StartSession call. throwStartSessionError never returns. It parses
 * the error code and message, maps three known codes to their own exception deserializers, and
 * wraps any other code in a generic SsmException. It attaches error metadata from the
 * payload-carrying response before throwing. deserializeStartSessionOperationBody reads SessionId,
 * StreamUrl and TokenValue from the JSON object into the builder and ignores other keys.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.StartSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response holds the payload bytes, so the metadata attached below can include
    // them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A parse failure becomes an SsmException with the cause kept and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, code "InvalidDocument" selects InvalidDocumentDeserializer, while a null or
    // unlisted code falls to else and throws a plain SsmException with the parsed message.
    val deserializer = when (errorDetails.code) {
	   	 "InternalServerError" -> InternalServerErrorDeserializer()
	   	 "InvalidDocument" -> InvalidDocumentDeserializer()
	   	 "TargetNotConnected" -> TargetNotConnectedDeserializer()
        else -> {
            val ex = SsmException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
       }
    }
    
    val ex = deserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartSessionOperationBody(builder: StartSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionId"))
    val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamUrl"))
    val TOKENVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONID_DESCRIPTOR)
        field(STREAMURL_DESCRIPTOR)
        field(TOKENVALUE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may arrive in any order. Each matched key is read as a string, unmatched keys
            // are skipped, and a null index ends the object.
            when (findNextFieldIndex()) {
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                TOKENVALUE_DESCRIPTOR.index -> builder.tokenValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
