/*
 * Writes an instance property filter as a struct with an enum key and a list of strings, walking
 * valueSet in order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstancePropertyFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the filter with its lowercase keys; both members are always written.
 */
internal fun serializeInstancePropertyFilterDocument(serializer: Serializer, input: InstancePropertyFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("key"))
    val VALUESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("valueSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUESET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string.
        field(KEY_DESCRIPTOR, input.key.value)
        // Elements are written in list order, so ["a", "b"] comes out as ["a", "b"]; an empty
        // valueSet gives an empty list.
        listField(VALUESET_DESCRIPTOR) {
            for (el0 in input.valueSet) {
                serializeString(el0)
            }
        }
    }
}
