/*
 * Turns a failed DeleteResourceDataSync reply into a thrown exception. It reads the body once and
 * parses the error code from headers and payload. The code then picks a specific exception
 * deserializer, and unknown codes fall back to a plain SsmException. Error metadata is attached to
 * whichever exception is thrown, on the parse-failure path as well.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteResourceDataSyncError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once. withPayload and copy then hand each specific deserializer
    // a call whose response holds these same bytes.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A payload that cannot be parsed becomes an SsmException that keeps the parse error as its
    // cause, with metadata attached before it is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        response.setAseErrorMetadata(err)
        throw err
    }

    // An example is code "ResourceDataSyncNotFoundException", which goes to its own deserializer.
    // Any code not listed, including a missing one, gives a generic SsmException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall)
        "ResourceDataSyncNotFoundException" -> ResourceDataSyncNotFoundExceptionDeserializer().deserialize(
            context,
            wrappedCall
        )
        "ResourceDataSyncInvalidConfigurationException" -> ResourceDataSyncInvalidConfigurationExceptionDeserializer().deserialize(
            context,
            wrappedCall
        )
        else -> SsmException(errorDetails.message)
    }

    // Metadata from the parsed details is set on the exception before it is thrown, so callers see
    // it on every mapped error.
    response.setAseErrorMetadata(ex, errorDetails)
    throw ex
}
