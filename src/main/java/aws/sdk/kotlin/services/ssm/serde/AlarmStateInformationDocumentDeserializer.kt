/*
 * Reads an AlarmStateInformation object field by field into a local builder and returns the built
 * value. Keys it does not know are skipped. It reads from the caller's deserializer and keeps no
 * state between calls.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AlarmStateInformation
import aws.sdk.kotlin.services.ssm.model.ExternalAlarmState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AlarmStateInformation object; State goes through ExternalAlarmState.fromValue.
 */
internal fun deserializeAlarmStateInformationDocument(deserializer: Deserializer): AlarmStateInformation {
    val builder = AlarmStateInformation.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // State is declared with the Enum kind but is read as a plain string on the wire.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // fromValue converts the raw string, so the builder only ever receives an
                // ExternalAlarmState, never the string itself.
                STATE_DESCRIPTOR.index -> builder.state = ExternalAlarmState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
