/*
 * Converts a failed DeleteResourceDataSync reply into a thrown exception. The error code is parsed
 * from the headers and body, then matched to one of three typed exceptions or a generic
 * SsmException. That exception is tagged with metadata and thrown.
 */
@file:JvmName("DeleteResourceDataSyncOperationDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteResourceDataSyncError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response
        .withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)

    // Extract error details
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A reply whose error details can't be parsed still throws, as an SsmException with the
        // parse error as its cause and no details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, details = null)
        }
    }

    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncNotFoundException" -> ResourceDataSyncNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncInvalidConfigurationException" -> ResourceDataSyncInvalidConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is taken from wrappedResponse, so the exception keeps the payload bytes along with
    // the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, details = errorDetails)
    throw ex
}
