/*
 * Converts a failed DeleteDocument HTTP response into a thrown exception. The error code and
 * message are parsed from the headers and payload, and the code picks a specific deserializer. The
 * resulting exception gets error metadata from the response attached before it is thrown.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteDocumentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // build a response object which includes the parsed payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic SsmException wrapping the parse failure is
    // thrown instead, still tagged with response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // Any code not listed here falls back to a plain SsmException that carries the parsed message.
    val ex = when (errorDetails.code) {
            "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
          "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
          "InvalidDocumentOperation" -> InvalidDocumentOperationDeserializer().deserialize(context, wrappedCall, payload)
          "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedCall, payload)
          "AssociatedInstances" -> AssociatedInstancesDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
