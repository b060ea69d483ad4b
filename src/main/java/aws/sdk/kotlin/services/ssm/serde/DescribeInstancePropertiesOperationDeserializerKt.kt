/*
 * Turns a DescribeInstanceProperties HTTP response back into Kotlin values. On the error path it
 * reads the JSON error code and throws the matching SsmException subtype. On the success path it
 * streams the JSON body into a response builder. throwDescribeInstancePropertiesError first
 * rewraps the response with the payload that was already read, so the per-code deserializers and
 * the metadata step all see the same bytes. deserializeDescribeInstancePropertiesOperationBody
 * fills only InstanceProperties and NextToken on the caller's builder and leaves building the
 * response to the caller.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesResponse
import aws.sdk.kotlin.services.ssm.model.InstanceProperty
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeInstancePropertiesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read off the response, so it is attached again here; the
    // per-code deserializers below receive wrappedCall rather than call so their response carries
    // these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic SsmException is thrown with the
        // parse failure as its cause and null error details, so its metadata comes only from the
        // response.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed, for example a service error code added later, fall through to a plain
    // SsmException carrying the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidActivationId" -> InvalidActivationIdDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstanceId" -> InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstancePropertyFilterValue" -> InvalidInstancePropertyFilterValueDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after construction in both the specific and the generic case, so the
    // thrown exception carries the response and the parsed error details either way.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeInstancePropertiesOperationBody(builder: DescribeInstancePropertiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceProperties"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEPROPERTIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Fields are read in whatever order the JSON presents them; the when matches on the indexes of
    // the descriptors registered in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INSTANCEPROPERTIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<InstanceProperty>()
                    deserializer.deserializeList(INSTANCEPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed and then dropped, so a JSON array [A,
                            // null, B] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeInstancePropertyDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                    }
                    // An empty JSON array gives an empty list here, while an absent key leaves
                    // instanceProperties on the builder untouched.
                    builder.instanceProperties = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object; any other unrecognized index is
                // skipped, so extra keys in the response do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
