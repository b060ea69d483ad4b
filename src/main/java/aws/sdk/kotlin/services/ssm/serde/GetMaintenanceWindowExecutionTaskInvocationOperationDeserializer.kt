/*
 * Reads the HTTP reply to GetMaintenanceWindowExecutionTaskInvocation. The deserializer class
 * hands a failing status to throwGetMaintenanceWindowExecutionTaskInvocationError, which always
 * throws. Otherwise it fills a response builder from the JSON body via
 * deserializeGetMaintenanceWindowExecutionTaskInvocationOperationBody and builds it. The body
 * reader takes InvocationId, Status, TaskExecutionId and WindowExecutionId as they appear and
 * skips any other key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskInvocationResponse
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowExecutionStatus
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetMaintenanceWindowExecutionTaskInvocationOperationDeserializer : HttpDeserializer.NonStreaming<GetMaintenanceWindowExecutionTaskInvocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMaintenanceWindowExecutionTaskInvocationResponse {
        if (!call.response.status.isSuccess()) throwGetMaintenanceWindowExecutionTaskInvocationError(context, call, payload)
        val builder = GetMaintenanceWindowExecutionTaskInvocationResponse.Builder()
        // A null payload skips body parsing, so the response is built from the untouched builder.
        if (payload != null) deserializeGetMaintenanceWindowExecutionTaskInvocationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the code the body names, or a plain SsmException.
 */
internal fun throwGetMaintenanceWindowExecutionTaskInvocationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. A copy of
    // the call hands them to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that can't be parsed as an error becomes an SsmException with the parse failure as
    // cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, code "InternalServerError" is read by InternalServerErrorDeserializer. Any
    // unlisted code gives an SsmException with just the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Both branches attach the wrapped response and the parsed details before throwing.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMaintenanceWindowExecutionTaskInvocationOperationBody(builder: GetMaintenanceWindowExecutionTaskInvocationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVOCATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvocationId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionId"))
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOCATIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKEXECUTIONID_DESCRIPTOR)
        field(WINDOWEXECUTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the descriptor whose JSON name matches the
            // next key, or null at the end of the object. A key matching no descriptor falls to
            // skipValue. For example, {"Status":"x","Other":1} sets status and skips Other.
            when (findNextFieldIndex()) {
                INVOCATIONID_DESCRIPTOR.index -> builder.invocationId = deserializeString()
                // The status string is converted by MaintenanceWindowExecutionStatus.fromValue
                // after it is read.
                STATUS_DESCRIPTOR.index -> builder.status = MaintenanceWindowExecutionStatus.fromValue(deserializeString())
                TASKEXECUTIONID_DESCRIPTOR.index -> builder.taskExecutionId = deserializeString()
                WINDOWEXECUTIONID_DESCRIPTOR.index -> builder.windowExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
