/*
 * Turns a failed UpdateServiceSetting HTTP response into a thrown exception. The JSON error body
 * is parsed for a code and message, the code picks a typed deserializer, and the resulting
 * exception gets the service error metadata before it is thrown.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateServiceSettingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body, already read, is rewrapped, so each error deserializer can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error still ends in an SsmException, with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes are matched exactly, and any code other than the three listed yields a generic
    // SsmException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceSettingNotFound" -> ServiceSettingNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // fallback case, for SDK generic exceptions.
            SsmException(errorDetails.message)
        }
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
