/*
 * Holds both halves of reading a ListDocumentVersions response: mapping a failed call to a typed
 * exception, and filling a response builder from a successful JSON body. The error path parses the
 * error code and message, picks a deserializer by code, and attaches error metadata to the wrapped
 * response before throwing. Unknown codes fall back to a plain SsmException. The body path walks
 * the JSON object key by key and collects the DocumentVersions array and the NextToken string into
 * the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing, so every path here ends in a throw, and callers can treat the call
 * as the end of their normal flow.
 */
internal fun throwListDocumentVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the payload bytes back onto the response and copies the call around it. The per-code
    // deserializers and the error metadata then receive a call whose response carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the parse failure becomes the cause, and
        // metadata is set with no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching uses the exact code string. For example, "InvalidNextToken" goes to
    // InvalidNextTokenDeserializer, while any other code falls through the when to the generic
    // SsmException below.
    when (errorDetails.code) {
        "InternalServerError" -> {
            val exception = InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidDocument" -> {
            val exception = InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidNextToken" -> {
            val exception = InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
    val exception = SsmException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListDocumentVersionsOperationBody(builder: ListDocumentVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys yield their descriptor's index, and null marks the end of the object. Any
            // key not in OBJ_DESCRIPTOR reaches else, where skipValue discards it.
            when (findNextFieldIndex()) {
                DOCUMENTVERSIONS_DESCRIPTOR.index -> builder.documentVersions =
                    deserializer.deserializeList(DOCUMENTVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DocumentVersionInfo>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and then skipped by continue, so an
                            // array of [a, null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeDocumentVersionInfoDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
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
