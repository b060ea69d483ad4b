/*
 * Reads DescribeMaintenanceWindowSchedule responses. The deserializer class checks the status
 * first: failures go to the error function, which always throws, and successes go to the body
 * function. The body function fills the builder with the next-page token and the list of scheduled
 * executions. Each execution object is parsed by deserializeScheduledWindowExecutionDocument, and
 * null list entries are dropped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleResponse
import aws.sdk.kotlin.services.ssm.model.ScheduledWindowExecution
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

internal class DescribeMaintenanceWindowScheduleOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMaintenanceWindowScheduleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMaintenanceWindowScheduleResponse {
        // The error function returns Nothing, so the builder is created only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeMaintenanceWindowScheduleError(context, call, payload)
        val builder = DescribeMaintenanceWindowScheduleResponse.Builder()
        // An absent body leaves nextToken and scheduledWindowExecutions unset.
        if (payload != null) deserializeDescribeMaintenanceWindowScheduleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the code the body names, or a plain SsmException.
 */
internal fun throwDescribeMaintenanceWindowScheduleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload in its response, so the modeled deserializers below can
    // read the body bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as an SsmException, keeping the parse
        // failure as its cause and setting metadata without details.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings. "ValidationException" becomes the modeled exception,
    // while an unlisted code such as "ThrottlingException" becomes a plain SsmException with the
    // service's message.
    val e: SsmException = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the choice, so every thrown exception carries the wrapped
    // response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeMaintenanceWindowScheduleOperationBody(builder: DescribeMaintenanceWindowScheduleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCHEDULEDWINDOWEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScheduledWindowExecutions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEDULEDWINDOWEXECUTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are resolved through OBJ_DESCRIPTOR; unknown keys are skipped with skipValue,
            // and a null index ends the object.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEDULEDWINDOWEXECUTIONS_DESCRIPTOR.index -> builder.scheduledWindowExecutions = deserializer.deserializeList(SCHEDULEDWINDOWEXECUTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScheduledWindowExecution>()
                    while (hasNextElement()) {
                        // A JSON null entry yields null and is not added, so [{...},null,{...}]
                        // gives a list of two executions.
                        val el0 = if (nextHasValue()) deserializeScheduledWindowExecutionDocument(deserializer) else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
