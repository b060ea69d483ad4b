/*
 * Turns the result of registering a patch baseline for a patch group into either a thrown
 * exception or filled response-builder fields. The error path wraps the response around the
 * supplied payload, parses an error code and message, then picks a typed exception deserializer by
 * code, with a generic SsmException as fallback. The success path reads a JSON object and copies
 * two string fields into the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every branch, including a failed parse of the error body, ends in a
 * throw.
 */
internal fun throwRegisterPatchBaselineForPatchGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and the error metadata read from this rewrapped response, whose body
    // is the payload argument, rather than from the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the parse failure is kept as the cause and
        // metadata is set with null error details, so no code or message is attached.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings.
    when (errorDetails.code) {
        "AlreadyExistsException" -> {
            val deserializer = AlreadyExistsExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            // Attaches the parsed code, message and wrapped response to the typed exception before
            // it is thrown; each branch repeats this step.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "DoesNotExistException" -> {
            val deserializer = DoesNotExistExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerError" -> {
            val deserializer = InternalServerErrorDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidResourceId" -> {
            val deserializer = InvalidResourceIdDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceLimitExceededException" -> {
            val deserializer = ResourceLimitExceededExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // Any code not listed, including a null one, ends here as a plain SsmException
            // carrying only the parsed message.
            val e = SsmException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeRegisterPatchBaselineForPatchGroupOperationBody(builder: RegisterPatchBaselineForPatchGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val PATCHGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINEID_DESCRIPTOR)
        field(PATCHGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Loops until the index is null at the end of the object; unknown keys are skipped, so
            // extra fields do not fail parsing, and an absent key leaves its builder property
            // unset.
            when (findNextFieldIndex()) {
                BASELINEID_DESCRIPTOR.index -> builder.baselineId = deserializeString()
                PATCHGROUP_DESCRIPTOR.index -> builder.patchGroup = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
