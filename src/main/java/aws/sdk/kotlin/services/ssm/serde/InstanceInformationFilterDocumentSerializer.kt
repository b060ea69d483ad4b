/*
 * Writes one InstanceInformationFilter through the given Serializer as a struct with a "key" field
 * and a "valueSet" list of strings. The field descriptors are rebuilt on every call and registered
 * in OBJ_DESCRIPTOR before serializeStruct writes against them.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceInformationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeInstanceInformationFilterDocument(serializer: Serializer, input: InstanceInformationFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("key"))
    val VALUESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("valueSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUESET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is an enum-kind field, so its value property is written rather than the object
        // itself.
        field(KEY_DESCRIPTOR, input.key.value)
        listField(VALUESET_DESCRIPTOR) {
            // Each string becomes one list element, in the collection's iteration order.
            for (s in input.valueSet) {
                serializeString(s)
            }
        }
    }
}
