/*
 * Writes an AlarmConfiguration as a JSON object and hands each Alarm element to
 * serializeAlarmDocument through asSdkSerializable. Descriptors are rebuilt per call, and nothing
 * is shared between calls.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AlarmConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AlarmConfiguration object; null members are left out, an empty list is kept.
 */
internal fun serializeAlarmConfigurationDocument(serializer: Serializer, input: AlarmConfiguration) {
    val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Alarms"))
    val IGNOREPOLLALARMFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IgnorePollAlarmFailure"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMS_DESCRIPTOR)
        field(IGNOREPOLLALARMFAILURE_DESCRIPTOR)
    }
    // Keys come out in the order this block writes them. With both members set the output is
    // {"Alarms":[...],"IgnorePollAlarmFailure":true}, and with both null it is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.alarms != null) {
            listField(ALARMS_DESCRIPTOR) {
                for (el0 in input.alarms) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAlarmDocument))
                }
            }
        }
        // A false flag is still written, since only null is skipped.
        input.ignorePollAlarmFailure?.let { field(IGNOREPOLLALARMFAILURE_DESCRIPTOR, it) }
    }
}
