/*
 * Reads one JSON object into an AutomationExecutionPreview. Descriptors pair each JSON name with a
 * serial kind, and deserializeStruct walks the object, routing each field index to its builder
 * property. The list and map fields are read element by element, and TargetPreviews entries go
 * through deserializeTargetPreviewDocument. After the object ends, correctErrors runs and the
 * built value is returned.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationExecutionPreview
import aws.sdk.kotlin.services.ssm.model.ImpactType
import aws.sdk.kotlin.services.ssm.model.TargetPreview
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomationExecutionPreviewDocument(deserializer: Deserializer): AutomationExecutionPreview {
    val builder = AutomationExecutionPreview.Builder()
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val STEPPREVIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("StepPreviews"))
    val TARGETPREVIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetPreviews"))
    val TOTALACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalAccounts"))
    // Registers the four descriptors so deserializeStruct can report which of them the next JSON
    // key names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGIONS_DESCRIPTOR)
        field(STEPPREVIEWS_DESCRIPTOR)
        field(TARGETPREVIEWS_DESCRIPTOR)
        field(TOTALACCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the object; a name seen
        // twice is assigned again, so the later value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REGIONS_DESCRIPTOR.index -> builder.regions =
                    deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside Regions is rejected: for ["a", null] the first
                            // element is added and the second throws DeserializationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Regions'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                STEPPREVIEWS_DESCRIPTOR.index -> builder.stepPreviews =
                    deserializer.deserializeMap(STEPPREVIEWS_DESCRIPTOR) {
                        val map0 = mutableMapOf<ImpactType, Int>()
                        while (hasNextEntry()) {
                            // Keys arrive as strings and are converted through
                            // ImpactType.fromValue before the value is checked.
                            val k0 = ImpactType.fromValue(key())
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'StepPreviews'.")
                            }
                            val v0 = deserializeInt()
                            // A repeated key overwrites the earlier count, since plain map
                            // assignment keeps one entry per ImpactType.
                            map0[k0] = v0
                        }
                        map0
                    }
                TARGETPREVIEWS_DESCRIPTOR.index -> builder.targetPreviews =
                    deserializer.deserializeList(TARGETPREVIEWS_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetPreview>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'TargetPreviews'.")
                            }
                            // Each element is a nested object, parsed by
                            // deserializeTargetPreviewDocument on the same deserializer, which
                            // reads on from the current position.
                            val el0 = deserializeTargetPreviewDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                TOTALACCOUNTS_DESCRIPTOR.index -> builder.totalAccounts = deserializeInt()
                // Null ends the loop; any other index, such as a key outside the four, is consumed
                // by skipValue so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
