/*
 * Reads one InventoryItemSchema from a deserializer positioned at a JSON object. Each non-null
 * element of its Attributes array is handed to the attribute reader below. Both functions follow
 * the same pattern: a local object descriptor, a loop over keys matched by descriptor index, then
 * correctErrors() and build(). The attribute reader shares the caller's deserializer, so it
 * consumes its object in place and leaves the stream at the next array element.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InventoryItemAttribute
import aws.sdk.kotlin.services.ssm.model.InventoryItemSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one InventoryItemSchema object; unknown keys are skipped and null list elements dropped.
 */
internal fun deserializeInventoryItemSchemaDocument(deserializer: Deserializer): InventoryItemSchema {
    val builder = InventoryItemSchema.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array sets attributes to an empty list, while an absent key leaves
                // attributes unset.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // deserializeNull() consumes a null element so the next read lines up.
                            // For example, [{"Name":"a"},null,{"Name":"b"}] gives two attributes,
                            // a then b.
                            if (nextHasValue()) add(deserializeInventoryItemAttributeDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Reads one InventoryItemAttribute object; unknown keys, such as its data type, are skipped.
 */
internal fun deserializeInventoryItemAttributeDocument(deserializer: Deserializer): InventoryItemAttribute {
    val builder = InventoryItemAttribute.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Name key replaces the earlier one, so the last value is kept.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
