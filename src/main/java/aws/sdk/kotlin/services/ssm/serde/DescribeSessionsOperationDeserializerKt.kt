/*
 * Turns a DescribeSessions HTTP response into either a thrown SsmException or a filled response
 * builder. throwDescribeSessionsError handles non-success responses: it parses the error code from
 * the headers and payload, builds the matching exception, attaches metadata and throws.
 * deserializeDescribeSessionsOperationBody handles success bodies by streaming JSON keys into the
 * builder. DescribeSessionsOperationDeserializer calls it only after the status check passes, and
 * runs correctErrors afterwards.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.sdk.kotlin.services.ssm.model.Session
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
 * Always throws: each error code that DescribeSessions can raise maps to its exception class, and
 * any other code to a plain SsmException.
 */
internal fun throwDescribeSessionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. The
    // exception deserializers and the metadata both get this wrapped copy so they can read the
    // body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still yields an SsmException. It carries the parse failure
        // as its cause, and its metadata has no error details.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // The code is matched with String equality, so a code that differs only in case falls to the
    // plain SsmException.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch, modeled or plain, carries the response
    // and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeSessionsOperationBody(builder: DescribeSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sessions"))
    // Indices come from the order in which fields are added here. findNextFieldIndex returns one
    // of them for a known key and null at the end of the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SESSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; members missing from the body stay unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that appears twice is assigned twice, so the later value wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read from the same JSON stream. A repeated Sessions key replaces the
                // earlier list rather than appending to it.
                SESSIONS_DESCRIPTOR.index -> builder.sessions = deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Session>()
                    // Null elements are dropped.
                    while (hasNextElement()) {
                        // deserializeNull consumes the null token so the cursor moves to the next
                        // element. For example, [{...}, null, {...}] ends as a list of two
                        // Sessions.
                        if (nextHasValue()) col0.add(deserializeSessionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A null index marks the end of the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
