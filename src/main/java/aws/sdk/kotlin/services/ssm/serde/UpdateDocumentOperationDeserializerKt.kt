/*
 * Holds two UpdateDocument response steps. throwUpdateDocumentError turns a failed call into the
 * exception matching its error code, and deserializeUpdateDocumentOperationBody reads a success
 * body into a builder. Both parse the payload as JSON. The error path wraps the response with the
 * payload first, so each per-code deserializer and the metadata step see the same bytes.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateDocumentResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a known error code becomes its modeled exception, any other a plain SsmException.
 */
internal fun throwUpdateDocumentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload rebuilds the response around the bytes already read, and the copied call is what
    // the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Thrown straight from the catch, so the when below never runs without parsed details;
        // errorDetails is passed as null to the metadata step.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five codes have modeled exceptions here. For example, MaxDocumentSizeExceeded picks its own
    // deserializer, while any other code becomes a plain SsmException with the parsed message.
    val exception = when (errorDetails.code) {
        "DocumentVersionLimitExceeded" -> DocumentVersionLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocumentVersion" -> InvalidDocumentVersionDeserializer().deserialize(context, wrappedCall, payload)
        "MaxDocumentSizeExceeded" -> MaxDocumentSizeExceededDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the response body; only DocumentDescription is known.
 */
internal fun deserializeUpdateDocumentOperationBody(builder: UpdateDocumentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, which moves past it
                // before the next key.
                DOCUMENTDESCRIPTION_DESCRIPTOR.index -> builder.documentDescription = deserializeDocumentDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
