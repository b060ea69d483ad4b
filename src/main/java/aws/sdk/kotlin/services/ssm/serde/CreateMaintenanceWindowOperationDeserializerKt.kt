/*
 * Maps a failed CreateMaintenanceWindow response to a thrown exception and reads a successful JSON
 * body into a response builder. Error handling parses the error code once, then lets a
 * code-specific deserializer rebuild the exception from the wrapped response. The body reader
 * keeps only WindowId.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a typed exception for the codes below, a plain SsmException for any other.
 */
internal fun throwCreateMaintenanceWindowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The code-specific deserializers read the body again, and the wrapped response makes that
    // possible after the body was consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parsing the error itself failed, so only the response metadata is attached and the error
        // details are passed as null.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // "IdempotentParameterMismatch" maps to its own deserializer, while a code outside the three
    // listed, or no code at all, gives an SsmException carrying errorDetails.message.
    val ex = when (errorDetails.code) {
        "IdempotentParameterMismatch" -> IdempotentParameterMismatchDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so typed and plain exceptions both carry
    // the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the response body; only WindowId is known.
 */
internal fun deserializeCreateMaintenanceWindowOperationBody(builder: CreateMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, so {"WindowId":"mw-1"} sets
        // windowId to "mw-1" and then breaks out of the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
