/*
 * Turns a DeleteAssociation HTTP response into an empty DeleteAssociationResponse or a thrown
 * SsmException. A non-success status goes to the error function, which parses the error code and
 * rebuilds a modeled exception for five known codes. It attaches response metadata before
 * throwing. A successful response never has its payload read.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteAssociationResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAssociationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssociationResponse {
        if (!call.response.status.isSuccess()) throwDeleteAssociationError(context, call, payload)
        // The success body carries nothing to read.
        val builder = DeleteAssociationResponse.Builder()
        // correctErrors runs before build even though no member was set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the response's error code, or SsmException for other codes.
 */
internal fun throwDeleteAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed, and the wrapped response lets the code-specific
    // deserializers parse it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the code can't be parsed, an SsmException is thrown instead, with the parse failure
        // as its cause and null error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, "TooManyUpdates" uses TooManyUpdatesDeserializer, while an unlisted code, or no
    // code at all, yields SsmException with the service's message.
    val ex = when (errorDetails.code) {
        "AssociationDoesNotExist" -> AssociationDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstanceId" -> InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
