/*
 * Handles replies to deregistering a task from a maintenance window. A failed reply becomes a
 * thrown exception, and a successful one fills WindowId and WindowTaskId in the response builder.
 * Error handling parses a code and message, chooses a typed exception by code, and throws it after
 * attaching metadata. Body reading walks the JSON object key by key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowResponse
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

internal fun throwDeregisterTaskFromMaintenanceWindowError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // A parse failure is rethrown as an SsmException carrying the cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(callWithPayload.response, null)
        }
    }
    
    // The match runs directly on the nullable code. A missing code and an unlisted one, such as
    // "TargetInUseException", both go to a generic SsmException with the parsed message, so every
    // branch yields an exception.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithPayload, payload)
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached here once, for all three branches, using the parsed error details.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeDeregisterTaskFromMaintenanceWindowOperationBody(builder: DeregisterTaskFromMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }
    
    // Keys other than WindowId and WindowTaskId are skipped. The loop ends when no next field is
    // found, and absent fields stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTASKID_DESCRIPTOR.index -> builder.windowTaskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
