/*
 * Handles both outcomes of registering a maintenance-window target. On error it parses a code and
 * message, picks one of four typed exception deserializers or a generic SsmException, attaches
 * error metadata and throws. On success it reads a JSON object and copies only WindowTargetId into
 * the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowResponse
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
 * Never returns; the operation deserializer calls it only for a non-success status, and every
 * branch throws.
 */
internal fun throwRegisterTargetWithMaintenanceWindowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response, while the body bytes are the payload argument.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body yields a generic SsmException with the parse failure as its
        // cause and no error details in its metadata.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The branch order has no effect because the codes are distinct constants; each listed code
    // builds its own exception from the wrapped call and payload.
    when (errorDetails.code) {
        "IdempotentParameterMismatch" -> {
            val deserializer = IdempotentParameterMismatchDeserializer()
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
        "ResourceLimitExceededException" -> {
            val deserializer = ResourceLimitExceededExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "DoesNotExistException" -> {
            val deserializer = DoesNotExistExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // Unknown or missing codes fall back to a generic SsmException with the parsed
            // message, still tagged with the error details.
            val e = SsmException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeRegisterTargetWithMaintenanceWindowOperationBody(builder: RegisterTargetWithMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWTARGETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index ends the object; other keys are skipped, and if WindowTargetId is
            // absent the builder's windowTargetId stays unset.
            when (findNextFieldIndex()) {
                WINDOWTARGETID_DESCRIPTOR.index -> builder.windowTargetId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
