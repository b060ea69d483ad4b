/*
 * Writes a NodeFilter as a JSON object: Key as its enum's wire value, Values as an array of
 * strings, and Type only when it is set.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NodeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNodeFilterDocument(serializer: Serializer, input: NodeFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Key"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(KEY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key and Values are written unconditionally, so an empty values list still produces an
        // empty array.
        field(KEY_DESCRIPTOR, input.key.value)
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
        // Type is written last and omitted when null; key order carries no meaning in a JSON
        // object.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
