/*
 * Reads one maintenance window task object from a JSON deserializer into a MaintenanceWindowTask.
 * Field descriptors pair each JSON member name with a serial kind and are registered in an object
 * descriptor. The struct loop then asks the deserializer for the next known field index and
 * dispatches on it, filling a single builder. Nested structs, list elements and map values are
 * handed to other document deserializers that read from the same deserializer stream. After the
 * loop ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTask
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskCutoffBehavior
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskParameterValueExpression
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskType
import aws.sdk.kotlin.services.ssm.model.Target
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowTaskDocument(deserializer: Deserializer): MaintenanceWindowTask {
    val builder = MaintenanceWindowTask.Builder()
    // Descriptors are created on every call. The serial kind tells the deserializer how to read
    // the value, and the JSON name is the member key matched in the input.
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    val CUTOFFBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CutoffBehavior"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingInfo"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TaskParameters"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    // Registering each descriptor here is what lets findNextFieldIndex report that descriptor's
    // index when it meets the matching JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(CUTOFFBEHAVIOR_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKPARAMETERS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per member in the object. A member that appears twice is read twice, and the
        // later value overwrites the builder property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For a nested struct, the member value is read by its own document deserializer
                // on the same stream, which returns the finished object.
                ALARMCONFIGURATION_DESCRIPTOR.index -> builder.alarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                // Enum members arrive as strings and are mapped to the enum type through its
                // fromValue.
                CUTOFFBEHAVIOR_DESCRIPTOR.index -> builder.cutoffBehavior = MaintenanceWindowTaskCutoffBehavior.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LOGGINGINFO_DESCRIPTOR.index -> builder.loggingInfo = deserializeLoggingInfoDocument(deserializer)
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                // Null list elements are consumed with deserializeNull and dropped, so the input
                // [t1, null, t2] gives a list of two targets. An empty JSON array gives an empty
                // list.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTargetDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // Entries with a null value are consumed but not stored, so their keys are absent
                // from the map. A repeated key keeps the last non-null value.
                TASKPARAMETERS_DESCRIPTOR.index -> builder.taskParameters = deserializer.deserializeMap(TASKPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, MaintenanceWindowTaskParameterValueExpression>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeMaintenanceWindowTaskParameterValueExpressionDocument(deserializer) } else { deserializeNull(); null }
                        if (value0 != null) { col0[key0] = value0 }
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = MaintenanceWindowTaskType.fromValue(deserializeString())
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTASKID_DESCRIPTOR.index -> builder.windowTaskId = deserializeString()
                // A null index signals that no members remain and ends the loop. Any member not
                // described above falls to the else branch and is skipped without touching the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every member has been read, so it sees the builder's final state before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
