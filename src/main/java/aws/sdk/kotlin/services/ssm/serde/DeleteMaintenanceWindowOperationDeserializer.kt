/*
 * Converts the HTTP result of a DeleteMaintenanceWindow call into a
 * DeleteMaintenanceWindowResponse or throws an SsmException. deserialize checks the status first
 * and sends any non-success response to throwDeleteMaintenanceWindowError, which returns Nothing
 * and so never falls through. On success, a builder is filled from the JSON payload when one
 * exists, then correctErrors runs before build. On the error path, the error code is parsed from
 * the headers and payload, mapped to an exception, and response metadata is attached before the
 * throw.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DeleteMaintenanceWindowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMaintenanceWindowResponse {
        val response = call.response
        // Because the error function returns Nothing, the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteMaintenanceWindowError(context, call, payload)
        val builder = DeleteMaintenanceWindowResponse.Builder()
        // A null payload leaves windowId unset, and correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeDeleteMaintenanceWindowOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

@Suppress("UNREACHABLE_CODE")
private fun throwDeleteMaintenanceWindowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to the response, so the copied call passed to the specific error
    // deserializer carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, an SsmException wrapping the cause is thrown with
    // response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only the code "InternalServerError" gets its own deserializer; any other code, including an
    // unknown or null one, becomes a plain SsmException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

private fun deserializeDeleteMaintenanceWindowOperationBody(builder: DeleteMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and unknown
        // keys are skipped; for example, {"WindowId":"w1","Extra":1} sets windowId to "w1" and
        // ignores Extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
