/*
 * Writes a PatchFilterGroup as a JSON object with a PatchFilters array. Each filter is handed to
 * serializePatchFilterDocument, which writes it as a nested object in list order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchFilterGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one PatchFilterGroup; PatchFilters is always written, each filter as a nested object.
 */
internal fun serializePatchFilterGroupDocument(serializer: Serializer, input: PatchFilterGroup) {
    val PATCHFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATCHFILTERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(PATCHFILTERS_DESCRIPTOR) {
            for (el0 in input.patchFilters) {
                // asSdkSerializable pairs the filter with serializePatchFilterDocument, so
                // serializeSdkSerializable can write it as a nested object inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializePatchFilterDocument))
            }
        }
    }
}
