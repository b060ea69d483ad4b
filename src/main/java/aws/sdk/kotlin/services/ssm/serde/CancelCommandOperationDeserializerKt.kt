/*
 * Turns a failed CancelCommand HTTP response into a thrown exception. The payload is parsed for an
 * error code. The codes InvalidInstanceId, InternalServerError, InvalidCommandId and
 * DuplicateInstanceId each go to their own deserializer, and any other code becomes a plain
 * SsmException with the parsed message. Every path attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwCancelCommandError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload as its body, so the specific
    // deserializers and the metadata step can read those bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse exception is kept as the cause
        // and metadata is set with no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    when (errorDetails.code) {
        "InvalidInstanceId" -> {
            val err = InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerError" -> {
            val err = InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidCommandId" -> {
            val err = InvalidCommandIdDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "DuplicateInstanceId" -> {
            val err = DuplicateInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Reached only when the code matched none of the cases above, since each case throws.
    val err = SsmException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
