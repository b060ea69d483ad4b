/*
 * Turns the HTTP result of PutInventory into either an empty PutInventoryResponse or a thrown
 * SsmException. The class checks the status first. On failure the throw function parses an error
 * code from the headers and payload, picks the exception deserializer for that code, attaches
 * response metadata and throws.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PutInventoryResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutInventoryOperationDeserializer : HttpDeserializer.NonStreaming<PutInventoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutInventoryResponse {
        // throwPutInventoryError returns Nothing, so a status that isSuccess rejects never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwPutInventoryError(context, call, payload)
        // The response carries no members, so a successful body is not read.
        val builder = PutInventoryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
internal fun throwPutInventoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the call, so the per-code deserializers and the
    // metadata read the body from memory.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws an SsmException. The parse failure is its cause
        // and the error details are null.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Codes match exactly, so "InvalidInstanceId" goes to InvalidInstanceIdDeserializer. Any other
    // code, including one with different casing, becomes a plain SsmException.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstanceId" -> InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTypeNameException" -> InvalidTypeNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, modeled or plain, before the throw.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
