/*
 * Builds a PatchFilterGroup from a JSON object whose PatchFilters array holds filter objects. A
 * nested list reader on the same deserializer hands each non-null element to
 * deserializePatchFilterDocument and collects the results.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchFilter
import aws.sdk.kotlin.services.ssm.model.PatchFilterGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PatchFilterGroup, each filter through deserializePatchFilterDocument.
 */
internal fun deserializePatchFilterGroupDocument(deserializer: Deserializer): PatchFilterGroup {
    val builder = PatchFilterGroup.Builder()
    val PATCHFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATCHFILTERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is started on the outer deserializer, so after it returns the stream is
                // past the array and key lookup can continue.
                PATCHFILTERS_DESCRIPTOR.index -> builder.patchFilters = deserializer.deserializeList(PATCHFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<PatchFilter>()
                    while (hasNextElement()) {
                        // Each element is read in place by the filter reader. A null entry is
                        // consumed and dropped, so [{"Key":"k","Values":[]},null] gives a group
                        // with one filter.
                        if (nextHasValue()) col0.add(deserializePatchFilterDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
