/*
 * Handles the two outcomes of a StartChangeRequestExecution response. On failure,
 * throwStartChangeRequestExecutionError reads the error details, picks an exception deserializer
 * by error code, attaches metadata and throws; a body that cannot be parsed as an error becomes a
 * plain SsmException. On success, deserializeStartChangeRequestExecutionOperationBody reads
 * AutomationExecutionId from the JSON body into the builder created by
 * StartChangeRequestExecutionOperationDeserializer, which builds it afterward.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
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
 * Always throws: each error code that StartChangeRequestExecution can raise maps to its exception class, and
 * any other code to a plain SsmException.
 */
internal fun throwStartChangeRequestExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, and the call is copied with
    // it, so the exception deserializers can read the same body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure becomes the cause; with no parsed details, only the response metadata
        // is attached.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // The codes accepted here are the automation error codes. An error with code
    // "AutomationExecutionLimitExceededException", for example, is built by
    // AutomationExecutionLimitExceededExceptionDeserializer, and any other code falls to an
    // SsmException with the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "AutomationDefinitionNotFoundException" -> AutomationDefinitionNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AutomationDefinitionVersionNotFoundException" -> AutomationDefinitionVersionNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AutomationExecutionLimitExceededException" -> AutomationExecutionLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatch" -> IdempotentParameterMismatchDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads only AutomationExecutionId from the body into the given builder and leaves building to the
 * caller.
 */
internal fun deserializeStartChangeRequestExecutionOperationBody(builder: StartChangeRequestExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATIONEXECUTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; members missing from the body stay unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.automationExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
