/*
 * Handles the UpdateAssociation response. A non-success status goes to
 * throwUpdateAssociationError, which parses the error code and throws the matching modeled
 * exception. A success body is read into UpdateAssociationResponse, with its
 * AssociationDescription member parsed by deserializeAssociationDescriptionDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateAssociationResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateAssociationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssociationResponse {
        // throwUpdateAssociationError returns Nothing, so execution never continues past this line
        // on a failed status.
        if (!call.response.status.isSuccess()) throwUpdateAssociationError(context, call, payload)
        val builder = UpdateAssociationResponse.Builder()
        // A null payload leaves every member unset and still yields a response.
        payload?.let { deserializeUpdateAssociationOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Always throws: the modeled error of the response's error code, or SsmException for other codes.
 */
internal fun throwUpdateAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the bytes already read, so the wrapped call given to each error
    // deserializer and the metadata step both carry this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic SsmException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Example: the code TooManyUpdates builds a TooManyUpdates exception from the payload's
    // Message, while an unlisted code falls to else and becomes an SsmException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AssociationDoesNotExist" -> AssociationDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "AssociationVersionLimitExceeded" -> AssociationVersionLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocumentVersion" -> InvalidDocumentVersionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTarget" -> InvalidTargetDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, the generic one
    // included, carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAssociationOperationBody(builder: UpdateAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSOCIATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssociationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read with the same deserializer, which advances past it
                // before the next key is looked up.
                ASSOCIATIONDESCRIPTION_DESCRIPTOR.index -> builder.associationDescription = deserializeAssociationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
