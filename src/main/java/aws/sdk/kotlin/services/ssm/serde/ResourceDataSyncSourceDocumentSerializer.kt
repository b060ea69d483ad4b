/*
 * Writes a ResourceDataSyncSource as a JSON object into the caller's serializer. It holds a string
 * array of regions and a source type, and each is written only when non-null.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ResourceDataSyncSource; null members are left out.
 */
internal fun serializeResourceDataSyncSourceDocument(serializer: Serializer, input: ResourceDataSyncSource) {
    val SOURCEREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceRegions"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEREGIONS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list is written element by element as strings. ["a","b"] gives
        // "SourceRegions":["a","b"], and an empty list gives "SourceRegions":[].
        input.sourceRegions?.let {
            listField(SOURCEREGIONS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it) }
    }
}
