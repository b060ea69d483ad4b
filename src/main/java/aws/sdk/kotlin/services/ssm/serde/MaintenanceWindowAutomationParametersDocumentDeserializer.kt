/*
 * Builds MaintenanceWindowAutomationParameters from a JSON object holding a DocumentVersion string
 * and a Parameters map from name to a list of strings. The map and its inner lists are read by
 * nested loops on the same deserializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowAutomationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the inputs of an Automation task. Null map values and null list elements are dropped.
 */
internal fun deserializeMaintenanceWindowAutomationParametersDocument(deserializer: Deserializer): MaintenanceWindowAutomationParameters {
    val builder = MaintenanceWindowAutomationParameters.Builder()
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes each inner list. It has no serial name because the lists appear as map values, not
    // as named fields.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                // One entry per pass: the key is read first, then its value is either skipped as
                // null or read as a list.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value is consumed and its key is never stored. For example,
                        // {"a":["x",null],"b":null} becomes {"a":["x"]}.
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        // Reads the inner array in order with null elements dropped. An empty
                        // array is kept as an empty list.
                        col0[key0] = deserializer.deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                if (nextHasValue()) col1.add(deserializeString()) else deserializeNull()
                            }
                            col1
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when neither key appeared.
    builder.correctErrors()
    return builder.build()
}
