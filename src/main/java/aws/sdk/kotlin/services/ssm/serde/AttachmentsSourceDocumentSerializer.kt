/*
 * Writes an AttachmentsSource as one JSON object, with Key, Name and Values in that order when
 * present. Descriptors are rebuilt on each call.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AttachmentsSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AttachmentsSource as a JSON object; null members are left out.
 */
internal fun serializeAttachmentsSourceDocument(serializer: Serializer, input: AttachmentsSource) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Key"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    // Every member is optional here, so an AttachmentsSource with all three null becomes {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Values is written as a JSON array of strings in list order. listOf("a","b") gives
        // "Values":["a","b"] and an empty list gives "Values":[]. Only null leaves the key out.
        input.values?.let { values -> listField(VALUES_DESCRIPTOR) { values.forEach { serializeString(it) } } }
    }
}
