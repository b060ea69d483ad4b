/*
 * Turns a ListNodesSummary HTTP response into either a thrown SSM exception or builder values.
 * Errors follow a fixed sequence: the payload is reattached, the error code is parsed, five known
 * codes map to modeled exceptions, metadata is attached and the exception is thrown. A successful
 * body carries a NextToken string and a Summary list of string-to-string maps. Nested list and map
 * loops read the Summary on one shared deserializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a known error code becomes its modeled exception, any other a plain SsmException.
 */
internal fun throwListNodesSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the payload bytes so that the modeled deserializers, given the copied call, can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure becomes a generic SsmException with the cause kept and no error details in
    // its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Exact string match on the code. The set differs from ListDocuments, which has
    // "InvalidFilterKey" where this has "InvalidFilter". For example,
    // "ResourceDataSyncNotFoundException" gets its own deserializer, and any other code gets a
    // plain SsmException carrying the message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilter" -> InvalidFilterDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncNotFoundException" -> ResourceDataSyncNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Applied after the choice, so modeled and generic exceptions carry the same response
    // metadata.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Sets only the keys present in the body. Unknown keys are skipped with their values, and a null
 * index ends the loop.
 */
internal fun deserializeListNodesSummaryOperationBody(builder: ListNodesSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Summary"))
    // Each summary element is an object of arbitrary keys.
    val SUMMARY_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The outer loop yields one map per non-null element. For example, [{"os":"x"},
                // null] becomes a one-element list.
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializer.deserializeList(SUMMARY_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<String, String>>()
                    while (hasNextElement()) {
                        // The null is consumed with deserializeNull so the reader moves past it
                        // before the next element.
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        col0.add(
                            deserializer.deserializeMap(SUMMARY_C0_DESCRIPTOR) {
                                val col1 = mutableMapOf<String, String>()
                                while (hasNextEntry()) {
                                    // The key is read before the null check, so a null value drops
                                    // only that entry. For example, {"os":"x","v":null} becomes
                                    // {"os":"x"}.
                                    val key1 = key()
                                    // Entries with a null value are dropped.
                                    if (nextHasValue()) col1[key1] = deserializeString() else deserializeNull()
                                }
                                col1
                            },
                        )
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
