/*
 * Reads one JSON object into a MaintenanceWindowExecutionTaskInvocationIdentity. It declares a
 * descriptor per wire key and registers them all in one object descriptor. A loop then maps each
 * field index the deserializer reports onto a builder property. Once every field has been read,
 * correctErrors and build run on that builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowExecutionStatus
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowExecutionTaskInvocationIdentity
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Any key that is absent from the input leaves its builder property untouched.
 */
internal fun deserializeMaintenanceWindowExecutionTaskInvocationIdentityDocument(deserializer: Deserializer): MaintenanceWindowExecutionTaskInvocationIdentity {
    val builder = MaintenanceWindowExecutionTaskInvocationIdentity.Builder()
    // Each JSON name must match the wire key exactly, or that key never matches this descriptor.
    // The SerialKind tells the deserializer how to read the value.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    val INVOCATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvocationId"))
    val OWNERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerInformation"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Parameters"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetails"))
    val TASKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionId"))
    val TASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskType"))
    val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))
    // The loop below compares against each descriptor's index, so every descriptor it checks must
    // be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(INVOCATIONID_DESCRIPTOR)
        field(OWNERINFORMATION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
        field(TASKEXECUTIONID_DESCRIPTOR)
        field(TASKTYPE_DESCRIPTOR)
        field(WINDOWEXECUTIONID_DESCRIPTOR)
        field(WINDOWTARGETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Keys may arrive in any order because each pass handles whichever field comes next. If a key
    // repeats, the later value overwrites the earlier one on the builder.
    loop@ while (true) {
            when (findNextFieldIndex()) {
                // EndTime is read as a number of seconds since the epoch, not milliseconds.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                INVOCATIONID_DESCRIPTOR.index -> builder.invocationId = deserializeString()
                OWNERINFORMATION_DESCRIPTOR.index -> builder.ownerInformation = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status is read as a plain string and then turned into a
                // MaintenanceWindowExecutionStatus by fromValue. TaskType below is handled the
                // same way.
                STATUS_DESCRIPTOR.index -> builder.status = MaintenanceWindowExecutionStatus.fromValue(deserializeString())
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeString()
                TASKEXECUTIONID_DESCRIPTOR.index -> builder.taskExecutionId = deserializeString()
                TASKTYPE_DESCRIPTOR.index -> builder.taskType = MaintenanceWindowTaskType.fromValue(deserializeString())
                WINDOWEXECUTIONID_DESCRIPTOR.index -> builder.windowExecutionId = deserializeString()
                WINDOWTARGETID_DESCRIPTOR.index -> builder.windowTargetId = deserializeString()
                // A null index means the object has no more fields, which ends the loop. A
                // non-null index that matches no descriptor has its value skipped, so unknown keys
                // are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call must come after the loop and before build, so that it sees every field that was
    // read.
    builder.correctErrors()
    return builder.build()
}
