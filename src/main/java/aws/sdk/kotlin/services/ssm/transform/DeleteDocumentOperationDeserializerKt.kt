/*
 * Turns a failed DeleteDocument HTTP response into a thrown exception. The body is read once, and
 * the JSON error code and message are taken from the headers and payload. The code picks a
 * specific exception deserializer, and any other code falls back to a plain SsmException carrying
 * the message. The AWS error metadata is attached to whichever exception results before it is
 * thrown.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteDocumentError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body stream is consumed here, so the per-code deserializers below receive wrappedCall,
    // whose response holds these bytes, rather than the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseError = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        baseError.setAseErrorMetadata(wrappedResponse, null)
        throw baseError
    }

    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall)
        "InvalidDocumentOperation" -> InvalidDocumentOperationDeserializer().deserialize(context, wrappedCall)
        "AssociatedInstances" -> AssociatedInstancesDeserializer().deserialize(context, wrappedCall)
        else -> SsmException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)

    throw ex
}
