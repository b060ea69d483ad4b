/*
 * Writes a PatchSource as a struct using the same JSON names as deserializePatchSourceDocument:
 * Name, Products and Configuration. Fields are written in the order Name, Products, Configuration,
 * which differs from the order they are registered in. The reader matches fields by name, so this
 * order does not matter when reading.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePatchSourceDocument(serializer: Serializer, input: PatchSource) {
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        listField(PRODUCTS_DESCRIPTOR) {
            // Each product is written as a plain string element of the Products list.
            for(el0 in input.products) {
                serializeString(el0)
            }
        }
        field(CONFIGURATION_DESCRIPTOR, input.configuration)
    }
}
