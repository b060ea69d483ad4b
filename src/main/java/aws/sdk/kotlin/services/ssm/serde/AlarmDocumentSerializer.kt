/*
 * Writes one Alarm as a JSON object holding at most its Name key, with descriptors rebuilt on each
 * call.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Alarm
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Alarm object; a null name is left out.
 */
internal fun serializeAlarmDocument(serializer: Serializer, input: Alarm) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An Alarm named "a" becomes {"Name":"a"}, and one with a null name is written as {}.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
