/*
 * Turns one JSON object from the deserializer it shares with its caller into an
 * AlarmConfiguration. Field descriptors are built fresh on each call, and the struct loop matches
 * each key by descriptor index. Each Alarm element goes to deserializeAlarmDocument on the same
 * deserializer, so both functions share one reader position and must advance it in order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Alarm
import aws.sdk.kotlin.services.ssm.model.AlarmConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AlarmConfiguration object. Null entries in Alarms are dropped.
 */
internal fun deserializeAlarmConfigurationDocument(deserializer: Deserializer): AlarmConfiguration {
    val builder = AlarmConfiguration.Builder()
    val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Alarms"))
    val IGNOREPOLLALARMFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IgnorePollAlarmFailure"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMS_DESCRIPTOR)
        field(IGNOREPOLLALARMFAILURE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which leaves the loop. A key
            // seen twice is assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                ALARMS_DESCRIPTOR.index -> builder.alarms = deserializer.deserializeList(ALARMS_DESCRIPTOR) {
                    val col0 = mutableListOf<Alarm>()
                    while (hasNextElement()) {
                        // deserializeNull consumes the null token so the next hasNextElement check
                        // looks at the following element. For [{"Name":"a"},null] the list holds
                        // one Alarm.
                        val el0 = if (nextHasValue()) { deserializeAlarmDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                IGNOREPOLLALARMFAILURE_DESCRIPTOR.index -> builder.ignorePollAlarmFailure = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
