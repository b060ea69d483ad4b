/*
 * Turns the HTTP response of the GetMaintenanceWindowExecutionTask operation into either a filled
 * response object or a thrown exception. The deserialize method checks the status first. A
 * non-success status goes to throwGetMaintenanceWindowExecutionTaskError, which reads the error
 * code and throws a matching exception. A success status fills a response builder from the JSON
 * body through deserializeGetMaintenanceWindowExecutionTaskOperationBody. That function walks the
 * object key by key, setting builder fields and handing nested structures to other document
 * deserializers that share the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AlarmStateInformation
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskResponse
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowExecutionStatus
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskParameterValueExpression
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskType
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Receives the whole body as a byte array, where null means there is no body. It holds no fields,
 * so one instance can serve any number of calls.
 */
internal class GetMaintenanceWindowExecutionTaskOperationDeserializer : HttpDeserializer.NonStreaming<GetMaintenanceWindowExecutionTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMaintenanceWindowExecutionTaskResponse {
        // The error function returns Nothing, so on a non-success status control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwGetMaintenanceWindowExecutionTaskError(context, call, payload)
        val builder = GetMaintenanceWindowExecutionTaskResponse.Builder()
        // With a null payload every builder field stays unset instead of failing.
        if (payload != null) deserializeGetMaintenanceWindowExecutionTaskOperationBody(builder, payload)
        // Runs on every successful response, whether or not a body was parsed, and always before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetMaintenanceWindowExecutionTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rewrapped around those bytes
    // and the call is copied with it. The modeled error deserializers and the metadata step
    // receive this wrapped form.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Reads the error code and message from the headers and body. Any exception here becomes an
    // SsmException whose cause is the original parse failure.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            // No error details are passed because none could be parsed, so metadata comes from the
            // response alone.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception; anything else becomes a generic service exception
    val ex = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    // Runs for modeled and generic exceptions alike. For example, code "DoesNotExistException"
    // first builds that specific exception, then gets metadata attached here.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * All descriptors are rebuilt on each call. Each descriptor's index, compared in the when below,
 * comes from its registration in OBJ_DESCRIPTOR.
 */
internal fun deserializeGetMaintenanceWindowExecutionTaskOperationBody(builder: GetMaintenanceWindowExecutionTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetails"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionId"))
    val TASKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TaskParameters"))
    // Describes each map inside the TaskParameters list rather than a named key, so it has no
    // serial name and is not registered in OBJ_DESCRIPTOR.
    val TASKPARAMETERS_ENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TRIGGEREDALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TriggeredAlarms"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    // Only registered descriptors can be matched by findNextFieldIndex. A field left out here
    // would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKEXECUTIONID_DESCRIPTOR)
        field(TASKPARAMETERS_DESCRIPTOR)
        field(TRIGGEREDALARMS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WINDOWEXECUTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until the end of the object. Keys not registered above reach skipValue, so extra
        // keys in a response are consumed without failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer consumes exactly this value from the shared
                // deserializer, so the loop resumes at the next key.
                ALARMCONFIGURATION_DESCRIPTOR.index -> builder.alarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                // Timestamps are read as epoch seconds. For example, 60.5 means 60.5 seconds after
                // the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is read first and then mapped to the enum through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MaintenanceWindowExecutionStatus.fromValue(deserializeString())
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeString()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKEXECUTIONID_DESCRIPTOR.index -> builder.taskExecutionId = deserializeString()
                // TaskParameters is a list of maps from string to value expression. For example,
                // [{"a":{...},"b":null}] yields one map holding only key "a".
                TASKPARAMETERS_DESCRIPTOR.index -> builder.taskParameters = deserializer.deserializeList(TASKPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<MutableMap<String, MaintenanceWindowTaskParameterValueExpression>>()
                    while (hasNextElement()) {
                        // Each list element is parsed as its own map, with a fresh collection per
                        // element.
                        val el0 = deserializer.deserializeMap(TASKPARAMETERS_ENTRY_DESCRIPTOR) {
                            val col1 = mutableMapOf<String, MaintenanceWindowTaskParameterValueExpression>()
                            while (hasNextEntry()) {
                                val key1 = key()
                                // null entries are consumed and left out of the map
                                val value1 = if (nextHasValue()) {
                                    deserializeMaintenanceWindowTaskParameterValueExpressionDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    // Skips the assignment below and goes back to hasNextEntry.
                                    continue
                                }
                                col1[key1] = value1
                            }
                            col1
                        }
                        // Every element is added, even a map left empty after its null entries
                        // were dropped.
                        col0.add(el0)
                    }
                    col0
                }
                TRIGGEREDALARMS_DESCRIPTOR.index -> builder.triggeredAlarms = deserializer.deserializeList(TRIGGEREDALARMS_DESCRIPTOR) {
                    val col0 = mutableListOf<AlarmStateInformation>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) deserializeAlarmStateInformationDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Parsed the same way as Status: read as a string, then mapped through fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = MaintenanceWindowTaskType.fromValue(deserializeString())
                WINDOWEXECUTIONID_DESCRIPTOR.index -> builder.windowExecutionId = deserializeString()
                // A null index marks the end of the object. The label makes break leave the while
                // loop, not only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
