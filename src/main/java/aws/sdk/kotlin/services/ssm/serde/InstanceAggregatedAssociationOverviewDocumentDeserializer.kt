/*
 * Reads an aggregated association overview from JSON into its builder: a string status and a map
 * of status names to counts. Fields are matched by descriptor index inside deserializeStruct, and
 * the map is filled entry by entry. correctErrors runs on the builder just before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceAggregatedAssociationOverview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one association overview object; unknown keys are skipped.
 */
internal fun deserializeInstanceAggregatedAssociationOverviewDocument(deserializer: Deserializer): InstanceAggregatedAssociationOverview {
    val builder = InstanceAggregatedAssociationOverview.Builder()
    val DETAILEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DetailedStatus"))
    val INSTANCEASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("InstanceAssociationStatusAggregatedCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILEDSTATUS_DESCRIPTOR)
        field(INSTANCEASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETAILEDSTATUS_DESCRIPTOR.index -> builder.detailedStatus = deserializeString()
                // Each map entry's value is read as an Int. An entry whose value is JSON null is
                // consumed and dropped, so {"Success": 3, "Failed": null} gives {"Success"=3}.
                INSTANCEASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR.index -> builder.instanceAssociationStatusAggregatedCount = deserializer.deserializeMap(INSTANCEASSOCIATIONSTATUSAGGREGATEDCOUNT_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Int>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (nextHasValue()) {
                            // A repeated map key overwrites the earlier count, so the last
                            // occurrence wins.
                            map0[k0] = deserializeInt()
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                // null from findNextFieldIndex marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
