/*
 * Turns a failed ModifyDocumentPermission HTTP response into a thrown exception. The body is
 * buffered first, then the error code and message are parsed from the headers and payload. The
 * code picks a per-error deserializer, which reads a copy of the call that carries the buffered
 * body.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwModifyDocumentPermissionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and wrapped again, so both the error parser and the chosen
    // deserializer can read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, a generic SsmException is thrown with
        // response metadata but no parsed details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "InvalidDocument" goes to InvalidDocumentDeserializer, and any code not
    // listed becomes a plain SsmException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall)
        "DocumentLimitExceeded" -> DocumentLimitExceededDeserializer().deserialize(context, wrappedCall)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall)
        "DocumentPermissionLimit" -> DocumentPermissionLimitDeserializer().deserialize(context, wrappedCall)
        "InvalidPermissionType" -> InvalidPermissionTypeDeserializer().deserialize(context, wrappedCall)
        else -> SsmException(errorDetails.message) // fallback if unrecognized/unmodeled error
    }
    // Response metadata and the parsed details are attached before throwing, whichever branch
    // built the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
