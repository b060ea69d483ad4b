/*
 * Writes a PatchSource as a JSON object, emitting Name, Products and Configuration only when each
 * is non-null. Products is written as a list of plain strings.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializePatchSourceDocument(serializer: Serializer, input: PatchSource) {
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
    field(CONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PRODUCTS_DESCRIPTOR)
    }
    // Fields are written in the order Name, Products, Configuration, not in descriptor order.
    // deserializePatchSourceDocument matches by key in a loop, so it reads them in any order.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
input.name?.let { field(NAME_DESCRIPTOR, it) }
// A null products omits the key. An empty list still writes the Products field with no elements.
if (input.products != null) { listField(PRODUCTS_DESCRIPTOR) {
        for (el0 in input.products) {
            serializeString(el0)
        }
    } }
input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it) }
    }.endStruct()
}
