/*
 * Writes MaintenanceWindowAutomationParameters as a JSON object with DocumentVersion and
 * Parameters. Parameters maps each key to a JSON array of strings, the same shape the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowAutomationParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the inputs of an Automation task; null members are left out.
 */
internal fun serializeMaintenanceWindowAutomationParametersDocument(serializer: Serializer, input: MaintenanceWindowAutomationParameters) {
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        // A null map omits the Parameters key. An empty map still writes "Parameters":{}.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key0, value0) in input.parameters) {
                    // Each entry becomes a key with an array in map iteration order. For example,
                    // {"a":["x","y"]} gives "a":["x","y"], and an empty list gives "a":[].
                    listEntry(key0, PARAMETERS_C0_DESCRIPTOR) {
                        for (el0 in value0) {
                            serializeString(el0)
                        }
                    }
                }
            }
        }
    }
}
