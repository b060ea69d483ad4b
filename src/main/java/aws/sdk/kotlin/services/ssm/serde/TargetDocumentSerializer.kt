/*
 * Writes a Target as a JSON object, with Key as a string and Values as a string array in that
 * order, using the serializer passed in by the caller.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Target
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Target as a JSON object. Null members are left out; an empty Values list is written
 * as [].
 */
internal fun serializeTargetDocument(serializer: Serializer, input: Target) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.values?.let {
            // listField writes the Values key and the array brackets around the loop.
            listField(VALUES_DESCRIPTOR) {
                // Elements keep the list's order, so Values ["a", "b"] with no Key gives
                // {"Values":["a","b"]}.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
