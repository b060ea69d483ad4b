/*
 * Handles the payload side of ListTagsForResource responses. On failure,
 * throwListTagsForResourceError parses the error code and maps InternalServerError,
 * InvalidResourceId and InvalidResourceType to their modeled deserializers, with any other code
 * becoming a generic SsmException. It then attaches response metadata and throws; it never
 * returns. On success, deserializeListTagsForResourceOperationBody reads the single TagList field
 * into the builder and skips every other key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceResponse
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

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error yields a generic SsmException with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceId" -> InvalidResourceIdDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceType" -> InvalidResourceTypeDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    // Modeled and generic exceptions both pass through here, so every exception thrown after a
    // successful parse carries the response along with the parsed code and message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys fall to skipValue, and a null index marks the end of the object and
            // ends the loop.
            when (findNextFieldIndex()) {
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializeList(TAGLIST_DESCRIPTOR) {
                        buildList {
                            while (hasNextElement()) {
                                // Null tag entries are read and discarded, so [tagA, null] gives a
                                // list of one tag.
                                val el0 = if (nextHasValue()) deserializeTagDocument(deserializer)
                                else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
