/*
 * Turns a failed awsJson1_1 reply to deregistering a maintenance-window target into a thrown
 * exception, and reads a successful reply body into the response builder. The error path parses a
 * code and message, picks a typed exception by code or falls back to a generic SsmException, and
 * attaches error metadata before throwing. The body path walks the JSON object key by key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowResponse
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

internal fun throwDeregisterTargetFromMaintenanceWindowError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt to carry the payload bytes, and the call is copied with it. The
    // per-code deserializers and the metadata below receive these copies.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If no code and message can be parsed from the headers and payload, an SsmException wrapping
    // the cause is thrown instead. Its metadata comes from the response, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(callWithPayload.response, null)
        }
    }
    
    // A null code skips matching. A listed code, such as "TargetInUseException", yields a typed
    // exception that is thrown here. Any other code, such as "ThrottlingException", maps to null
    // and falls through to the generic exception below.
    errorDetails.code?.let {
        val ex = when (it) {
            "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithPayload, payload)
            "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, callWithPayload, payload)
            "TargetInUseException" -> TargetInUseExceptionDeserializer().deserialize(context, callWithPayload, payload)
            else -> null
        }
        if (ex != null) {
            ex.setAseErrorMetadata(responseWithPayload, errorDetails)
            throw ex
        }
    }
    // unknown or missing error code
    val ex = SsmException(errorDetails.message)
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeDeregisterTargetFromMaintenanceWindowOperationBody(builder: DeregisterTargetFromMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTARGETID_DESCRIPTOR)
    }
    
    // Each key found is matched against the descriptor indexes. Unknown keys are skipped, a null
    // index ends the object, and fields missing from the JSON leave the builder unchanged.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTARGETID_DESCRIPTOR.index -> builder.windowTargetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
