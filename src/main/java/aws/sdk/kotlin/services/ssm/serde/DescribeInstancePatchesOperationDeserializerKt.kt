/*
 * Turns a DescribeInstancePatches HTTP response into either a thrown exception or filled response
 * fields. The error path parses the JSON error code and hands the call to a matching error
 * deserializer. If no code matches, it throws a generic SsmException instead. The success path
 * reads the NextToken and Patches fields from the JSON body into a builder that the caller owns.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesResponse
import aws.sdk.kotlin.services.ssm.model.PatchComplianceData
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

internal fun throwDescribeInstancePatchesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The bytes that were already read are attached to a copy of the response, so each error
    // deserializer and the error metadata work from a call whose body is that payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body or headers cannot be parsed as an error, no error code is known, so the metadata
    // is set with null details and the parse failure is kept as the cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // Every matching branch throws, so control passes below this block only when the code is
    // unrecognised or absent.
    when (errorDetails.code) {
        "InvalidInstanceId" -> {
            val err = InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerError" -> {
            val err = InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidFilter" -> {
            val err = InvalidFilterDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidNextToken" -> {
            val err = InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    // This is the fallback for codes with no dedicated exception type; it keeps only the parsed
    // message and the metadata.
    val base = SsmException(message = errorDetails.message)
    base.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw base
}

/**
 * Fields missing from the JSON leave the builder's values untouched; the builder is mutated in
 * place rather than returned.
 */
internal fun deserializeDescribeInstancePatchesOperationBody(builder: DescribeInstancePatchesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Patches"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(PATCHES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, and that ends the loop;
        // unknown fields fall to skipValue so that the parser stays aligned.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each Patches value starts a new list; for example [a, null, b] yields a
                // two-element list holding a and b.
                PATCHES_DESCRIPTOR.index -> builder.patches =
                    deserializer.deserializeList(PATCHES_DESCRIPTOR) {
                        val col0 = mutableListOf<PatchComplianceData>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializePatchComplianceDataDocument(deserializer) } else { deserializeNull(); continue }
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
