/*
 * Converts a failed ModifyDocumentPermission response into a thrown exception. It parses the error
 * code and message, chooses a matching error deserializer by code, falls back to a generic
 * SsmException, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Identify the error type & deserialize accordingly
 *
 * @throws [SsmException] if no other service error matches
 */
internal fun throwModifyDocumentPermissionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // dispatch error on the error code
    val wrappedResponse = call.response.withPayload(payload)
    // Each error deserializer below receives this copied call, whose response is rebuilt around
    // the payload that has already been read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the cause is wrapped in a generic SsmException whose
        // metadata comes from the response alone, with no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Any code that is not listed becomes a plain SsmException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "DocumentLimitExceeded" -> DocumentLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "DocumentPermissionLimit" -> DocumentPermissionLimitDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPermissionType" -> InvalidPermissionTypeDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    // Whichever exception was chosen receives metadata built from the parsed code and message
    // before it is thrown.
    throw exception.apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
