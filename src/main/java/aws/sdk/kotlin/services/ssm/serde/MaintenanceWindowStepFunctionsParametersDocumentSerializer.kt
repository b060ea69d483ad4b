/*
 * Writes MaintenanceWindowStepFunctionsParameters as a JSON object with Input and Name, the two
 * keys the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowStepFunctionsParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the inputs of a Step Functions task; null members are left out.
 */
internal fun serializeMaintenanceWindowStepFunctionsParametersDocument(serializer: Serializer, input: MaintenanceWindowStepFunctionsParameters) {
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Input"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // For example, name = "run" with input null gives {"Name":"run"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
