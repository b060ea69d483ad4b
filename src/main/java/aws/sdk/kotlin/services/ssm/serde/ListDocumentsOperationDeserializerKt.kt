/*
 * Turns a ListDocuments HTTP response into either a thrown SSM exception or values on a response
 * builder. On the error path, the payload bytes go back onto the response and the error code is
 * read from the headers and body. Three known codes map to modeled exceptions, and the chosen
 * exception gets response metadata before it is thrown. On the success path, the JSON body is
 * walked key by key into the builder, which is left for the caller to build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentIdentifier
import aws.sdk.kotlin.services.ssm.model.ListDocumentsResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a known error code becomes its modeled exception, any other a plain SsmException.
 */
internal fun throwListDocumentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the payload bytes back onto the response. The copied call that carries them is what
    // each modeled error deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing uses the original headers and the raw payload. If parsing fails, a generic
    // SsmException is thrown with the failure as its cause and with metadata set without error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matches the code as an exact string. For example, "InvalidNextToken" goes to
    // InvalidNextTokenDeserializer, and an unmatched code keeps only the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Runs for modeled and generic exceptions alike, so both carry the response and the parsed
    // details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * A key missing from the body leaves its builder member untouched. An unknown key is skipped
 * together with its whole value, and a null index ends the object.
 */
internal fun deserializeListDocumentsOperationBody(builder: ListDocumentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentIdentifiers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTIDENTIFIERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element object is read by deserializeDocumentIdentifierDocument on the same
                // deserializer. For example, [a, null, b] becomes a two-element list.
                DOCUMENTIDENTIFIERS_DESCRIPTOR.index -> builder.documentIdentifiers = deserializer.deserializeList(DOCUMENTIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<DocumentIdentifier>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeDocumentIdentifierDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
