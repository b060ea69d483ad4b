/*
 * Builds MaintenanceWindowStepFunctionsParameters from a JSON object with two string keys, Input
 * and Name. Input is stored as the read string and not parsed further.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowStepFunctionsParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the inputs of a Step Functions task; keys it does not know are skipped.
 */
internal fun deserializeMaintenanceWindowStepFunctionsParametersDocument(deserializer: Deserializer): MaintenanceWindowStepFunctionsParameters {
    val builder = MaintenanceWindowStepFunctionsParameters.Builder()
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Input"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Sets only the keys present. Unknown keys are skipped with their values, and a null index
    // ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even for an empty object.
    builder.correctErrors()
    return builder.build()
}
