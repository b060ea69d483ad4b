/*
 * Reads the HTTP reply to GetMaintenanceWindowExecution. The deserializer class sends a failing
 * status to throwGetMaintenanceWindowExecutionError, which always throws. On success it fills a
 * response builder from the JSON body with deserializeGetMaintenanceWindowExecutionOperationBody
 * and builds it. The body reader pulls keys one at a time: timestamps are read as epoch seconds,
 * the status string becomes a MaintenanceWindowExecutionStatus, and TaskIds becomes a list of
 * strings. Keys it doesn't know are skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetMaintenanceWindowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetMaintenanceWindowExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMaintenanceWindowExecutionResponse {
        if (!call.response.status.isSuccess()) throwGetMaintenanceWindowExecutionError(context, call, payload)
        val builder = GetMaintenanceWindowExecutionResponse.Builder()
        // A null payload skips body parsing, so the response is built from the untouched builder.
        if (payload != null) deserializeGetMaintenanceWindowExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the code the body names, or a plain SsmException.
 */
internal fun throwGetMaintenanceWindowExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. A copy of
    // the call carries it to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed becomes an SsmException with the parse failure as its
    // cause, and its metadata holds no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, code "DoesNotExistException" is read by DoesNotExistExceptionDeserializer. Any
    // unlisted code gives an SsmException carrying only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Both paths attach the wrapped response and the parsed details to the exception before it is
    // thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMaintenanceWindowExecutionOperationBody(builder: GetMaintenanceWindowExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetails"))
    val TASKIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TaskIds"))
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(TASKIDS_DESCRIPTOR)
        field(WINDOWEXECUTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EndTime and StartTime arrive as JSON numbers of seconds since the Unix epoch; a
                // value of 90.5 means 90.5 seconds after it.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status is read as a plain string and then converted by
                // MaintenanceWindowExecutionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MaintenanceWindowExecutionStatus.fromValue(deserializeString())
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeString()
                // Null entries are consumed by deserializeNull and not added, so ["a", null, "b"]
                // gives [a, b], and [] gives an empty list rather than null.
                TASKIDS_DESCRIPTOR.index -> builder.taskIds = deserializer.deserializeList(TASKIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                WINDOWEXECUTIONID_DESCRIPTOR.index -> builder.windowExecutionId = deserializeString()
                // A null index marks the end of the object and ends the loop. A key matching no
                // descriptor falls to skipValue, which consumes its value so later keys are still
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
