/*
 * Reads an AssociationOverview from the caller's deserializer, filling two strings and a map from
 * status name to count. The map is built in a local mutable map and assigned to the builder only
 * after the whole JSON object under that key has been read.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AssociationOverview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AssociationOverview object. Map entries whose count is null are dropped.
 */
internal fun deserializeAssociationOverviewDocument(deserializer: Deserializer): AssociationOverview {
    val builder = AssociationOverview.Builder()
    val ASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AssociationStatusAggregatedCount"))
    val DETAILEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DetailedStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR)
        field(DETAILEDSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A second AssociationStatusAggregatedCount key replaces the whole map rather than
                // merging into it.
                ASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR.index -> builder.associationStatusAggregatedCount = deserializer.deserializeMap(ASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Int>()
                    while (hasNextEntry()) {
                        // The key must be read before the value, since both come from the same
                        // position in the stream.
                        val k0 = key()
                        // Counts are read as Int. For {"Success":3,"Failed":null} the map becomes
                        // {Success=3}, and a key repeated with a number keeps its last count.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); null }
                        if (v0 != null) map0[k0] = v0
                    }
                    map0
                }
                DETAILEDSTATUS_DESCRIPTOR.index -> builder.detailedStatus = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
