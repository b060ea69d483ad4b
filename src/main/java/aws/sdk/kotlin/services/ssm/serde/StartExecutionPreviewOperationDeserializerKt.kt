/*
 * Turns a StartExecutionPreview HTTP response into either a thrown SSM exception or values on a
 * response builder. The error function reads the error code and message, maps two known codes to
 * their own deserializers, and never returns. The body function copies only ExecutionPreviewId
 * from the JSON object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewResponse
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

internal fun throwStartExecutionPreviewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call around a response that carries the payload bytes, so the specific
    // deserializer and the metadata step can both read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A parse failure is rethrown as a generic SsmException that keeps the cause, with no
        // error details attached.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // A null or unrecognized code, such as "AccessDenied", goes to else and is thrown as a plain
    // SsmException with the parsed message.
    val deserializer = when (errorDetails.code) {
	   	 "InternalServerError" -> InternalServerErrorDeserializer()
	   	 "ValidationException" -> ValidationExceptionDeserializer()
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

internal fun deserializeStartExecutionPreviewOperationBody(builder: StartExecutionPreviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXECUTIONPREVIEWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionPreviewId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONPREVIEWID_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Unknown keys are skipped rather than failing, and a null index marks the end of the
            // object and ends the loop.
            when (findNextFieldIndex()) {
                EXECUTIONPREVIEWID_DESCRIPTOR.index -> builder.executionPreviewId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
