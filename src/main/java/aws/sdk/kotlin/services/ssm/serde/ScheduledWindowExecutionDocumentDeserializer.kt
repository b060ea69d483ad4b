/*
 * Reads one JSON object into a ScheduledWindowExecution by looping over its keys. The three known
 * string members are stored in the builder and any other key is skipped, then correctErrors and
 * build run once the object ends.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ScheduledWindowExecution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * All three members, ExecutionTime included, are read as plain strings with no date parsing; a key
 * missing from the object leaves that builder field as it was.
 */
internal fun deserializeScheduledWindowExecutionDocument(deserializer: Deserializer): ScheduledWindowExecution {
    val builder = ScheduledWindowExecution.Builder()
    val EXECUTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONTIME_DESCRIPTOR.index -> builder.executionTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                // findNextFieldIndex returns null at the end of the object, and that is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
