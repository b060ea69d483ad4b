/*
 * Reads the invocation parameters object, whose four members each hold a nested struct for one
 * kind of task, and builds a MaintenanceWindowTaskInvocationParameters. Each matched member is
 * delegated to its own document deserializer on the same stream. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskInvocationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowTaskInvocationParametersDocument(deserializer: Deserializer): MaintenanceWindowTaskInvocationParameters {
    val builder = MaintenanceWindowTaskInvocationParameters.Builder()
    val AUTOMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Automation"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lambda"))
    val RUNCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunCommand"))
    val STEPFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StepFunctions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATION_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(RUNCOMMAND_DESCRIPTOR)
        field(STEPFUNCTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Several members may be present at once, and each sets its own builder property. A
            // repeated member replaces the earlier value.
            when (findNextFieldIndex()) {
                AUTOMATION_DESCRIPTOR.index -> builder.automation = deserializeMaintenanceWindowAutomationParametersDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeMaintenanceWindowLambdaParametersDocument(deserializer)
                RUNCOMMAND_DESCRIPTOR.index -> builder.runCommand = deserializeMaintenanceWindowRunCommandParametersDocument(deserializer)
                STEPFUNCTIONS_DESCRIPTOR.index -> builder.stepFunctions = deserializeMaintenanceWindowStepFunctionsParametersDocument(deserializer)
                // A null index ends the object. Members other than the four above reach skipValue
                // and leave the builder unchanged.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop exits, so it works on whatever members were set.
    builder.correctErrors()
    return builder.build()
}
