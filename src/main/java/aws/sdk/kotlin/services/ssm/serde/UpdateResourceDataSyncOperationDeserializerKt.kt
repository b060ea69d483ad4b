/*
 * Turns an UpdateResourceDataSync error response into a thrown exception. It parses the error code
 * and message, picks an exception by code, attaches the response and the parsed details as
 * metadata, and throws. If parsing fails, it throws a generic SsmException that carries the
 * failure as its cause.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws: each error code that UpdateResourceDataSync can raise maps to its exception class, and
 * any other code to a plain SsmException.
 */
internal fun throwUpdateResourceDataSyncError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the already-read payload, so the deserializers and the
    // metadata read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Three codes get their own exception type. For example, "ResourceDataSyncNotFoundException"
    // is built from the payload by its deserializer. Any other code becomes a plain SsmException
    // with the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncNotFoundException" -> ResourceDataSyncNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncInvalidConfigurationException" -> ResourceDataSyncInvalidConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
