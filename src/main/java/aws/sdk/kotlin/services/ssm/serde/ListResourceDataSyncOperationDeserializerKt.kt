/*
 * Turns a ListResourceDataSync HTTP response into either a thrown exception or a filled response
 * builder. On an error response, throwListResourceDataSyncError reads the error code, sends three
 * known codes to their own deserializers and any other code to a generic SsmException, attaches
 * error metadata, and throws. On success, deserializeListResourceDataSyncOperationBody walks the
 * JSON object once. It copies NextToken and ResourceDataSyncItems into the builder and skips every
 * other key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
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

internal fun throwListResourceDataSyncError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Later steps use wrappedCall and wrappedResponse, which carry the payload passed in here,
    // rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic SsmException is thrown with the parse
    // failure as its cause and with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Example: the code InvalidNextToken selects its own deserializer, while an unlisted code such
    // as ThrottlingException falls to the else branch and keeps only the message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncInvalidConfigurationException" -> ResourceDataSyncInvalidConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is set after the when, so modeled and generic exceptions alike get the response and
    // the parsed error details before being thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListResourceDataSyncOperationBody(builder: ListResourceDataSyncResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and their indexes are what findNextFieldIndex
    // reports when it meets a matching JSON key.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEDATASYNCITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceDataSyncItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEDATASYNCITEMS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives a descriptor's index for a known key and null at the end of
            // the object; any other key is skipped, so extra fields in the response are ignored.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEDATASYNCITEMS_DESCRIPTOR.index -> builder.resourceDataSyncItems = deserializeList(RESOURCEDATASYNCITEMS_DESCRIPTOR) {
                        buildList {
                            while (hasNextElement()) {
                                // JSON null elements are consumed with deserializeNull and then
                                // dropped, so a list of [item, null, item] yields two items.
                                val el0 = if (nextHasValue()) deserializeResourceDataSyncItemDocument(deserializer)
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
