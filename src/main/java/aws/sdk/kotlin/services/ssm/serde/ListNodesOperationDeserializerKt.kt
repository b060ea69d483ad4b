/*
 * Handles both kinds of ListNodes response body. throwListNodesError reads the error code from the
 * headers and payload, picks a deserializer for one of five known codes or falls back to a plain
 * SsmException, attaches error metadata and throws. deserializeListNodesOperationBody walks the
 * JSON object field by field, storing NextToken and the Nodes list into the builder.
 */
@file:JvmName("ListNodesOperationDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesResponse
import aws.sdk.kotlin.services.ssm.model.Node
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

internal fun throwListNodesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the already-read payload as its body, so each per-code deserializer
    // and setAseErrorMetadata receive the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic SsmException is thrown with the
        // parse failure as its cause, and metadata is set with null details because none were
        // read.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code matching none of the five names, or a null code, falls to the else branch, so the
    // caller still gets an SsmException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilter" -> InvalidFilterDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDataSyncNotFoundException" -> ResourceDataSyncNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListNodesOperationBody(builder: ListNodesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Nodes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(NODES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Any
            // field not in OBJ_DESCRIPTOR goes to skipValue and is ignored.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                NODES_DESCRIPTOR.index -> builder.nodes = deserializer.deserializeList(NODES_DESCRIPTOR) {
                    val col0 = mutableListOf<Node>()
                    while (hasNextElement()) {
                        // Null entries in the Nodes array are read and dropped, so [null, {...}]
                        // yields a one-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeNodeDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
