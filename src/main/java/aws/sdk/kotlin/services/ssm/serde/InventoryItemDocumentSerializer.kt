/*
 * Writes an InventoryItem as a JSON object through the given serializer. Content, a list of maps,
 * becomes a JSON array whose elements are objects built from each map's entries. Keys are written
 * in this order: CaptureTime, Content, SchemaVersion, TypeName.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InventoryItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one InventoryItem; null members are left out, and each content entry becomes an object.
 */
internal fun serializeInventoryItemDocument(serializer: Serializer, input: InventoryItem) {
    val CAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CaptureTime"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    // Has no JsonSerialName because list elements carry no key; it is used only when opening each
    // element map.
    val CONTENT_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaVersion"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPTURETIME_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.captureTime?.let { field(CAPTURETIME_DESCRIPTOR, it) }
        // Only a null list is omitted. An empty list still writes "Content": [], and content =
        // [{"a":"1"}, {}] yields two objects, the second one empty.
        input.content?.let {
            listField(CONTENT_DESCRIPTOR) {
                for (el0 in it) {
                    // Called on the outer serializer while the Content array is open, so each map
                    // is written as the next array element.
                    serializer.serializeMap(CONTENT_C0_DESCRIPTOR) {
                        for ((key1, value1) in el0) entry(key1, value1)
                    }
                }
            }
        }
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }
}
