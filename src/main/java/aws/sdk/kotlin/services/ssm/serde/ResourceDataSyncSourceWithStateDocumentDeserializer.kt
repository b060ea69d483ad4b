/*
 * Reads a ResourceDataSyncSourceWithState object from the caller's deserializer. One descriptor
 * gives each of the five known keys an index. The loop dispatches on that index, reading booleans,
 * strings or a string array into the builder. It skips unknown keys and stops when no key remains,
 * and then the builder is finished. Keys may come in any order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncSourceWithState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResourceDataSyncSourceWithState object; unknown keys are skipped and null list
 * elements are dropped.
 */
internal fun deserializeResourceDataSyncSourceWithStateDocument(deserializer: Deserializer): ResourceDataSyncSourceWithState {
    val builder = ResourceDataSyncSourceWithState.Builder()
    val ENABLEALLOPSDATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableAllOpsDataSources"))
    val INCLUDEFUTUREREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeFutureRegions"))
    val SOURCEREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceRegions"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEALLOPSDATASOURCES_DESCRIPTOR)
        field(INCLUDEFUTUREREGIONS_DESCRIPTOR)
        field(SOURCEREGIONS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each boolean is stored as read. If a key repeats, the later value replaces the
                // earlier one.
                ENABLEALLOPSDATASOURCES_DESCRIPTOR.index -> builder.enableAllOpsDataSources = deserializeBoolean()
                INCLUDEFUTUREREGIONS_DESCRIPTOR.index -> builder.includeFutureRegions = deserializeBoolean()
                // A repeated "SourceRegions" key replaces the whole list rather than appending to
                // it.
                SOURCEREGIONS_DESCRIPTOR.index -> builder.sourceRegions = deserializer.deserializeList(SOURCEREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is consumed so the reader moves on. ["r1", null, "r2"]
                        // becomes ["r1", "r2"].
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // A null index ends the loop. Any key not in the descriptor goes to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
