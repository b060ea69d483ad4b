/*
 * Holds the response side of GetOpsMetadata as two functions with no deserializer class. One
 * function turns a failed response into a thrown SsmException, and the other fills a
 * GetOpsMetadataResponse builder from a JSON body. The body function writes onto the builder it is
 * given only the fields present in the JSON, so the caller creates, corrects and builds that
 * builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataResponse
import aws.sdk.kotlin.services.ssm.model.MetadataValue
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a known error code becomes its exception, any other code a plain SsmException.
 */
internal fun throwGetOpsMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error, a generic SsmException keeps the parse failure as
    // its cause and gets metadata without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only InternalServerError and OpsMetadataNotFoundException map to modeled exceptions; any
    // other code, such as ValidationException, becomes a plain SsmException with the parsed
    // message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "OpsMetadataNotFoundException" -> OpsMetadataNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetOpsMetadataOperationBody(builder: GetOpsMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Metadata is a map from string keys to MetadataValue documents, so it is read with
    // deserializeMap rather than as a struct.
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metadata"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Entries whose value is null are dropped.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, MetadataValue>()
                    while (hasNextEntry()) {
                        // The key is read before the value check because each entry's value
                        // follows its key in the stream.
                        val k0 = key()
                        if (nextHasValue()) {
                            map0[k0] = deserializeMetadataValueDocument(deserializer)
                        } else {
                            // The null still has to be consumed so that the next hasNextEntry
                            // starts at the following key; for example, {"a":{...},"b":null} gives
                            // a map with one entry.
                            deserializeNull()
                        }
                    }
                    map0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // A null index means the object has closed; unknown keys fall through to skipValue
                // instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
