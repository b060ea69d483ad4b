/*
 * Writes a MaintenanceWindowTaskInvocationParameters value as one structure with up to four nested
 * members, RunCommand, Automation, StepFunctions and Lambda, each passed to its own serializer
 * function. Field descriptors are built on every call and registered in an object descriptor,
 * which then opens the struct and labels each member.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskInvocationParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMaintenanceWindowTaskInvocationParametersDocument(serializer: Serializer, input: MaintenanceWindowTaskInvocationParameters) {
    // The same descriptor instances registered in OBJ_DESCRIPTOR must be passed to field below, so
    // the written member names match the declared fields.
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
    // Members are written in the order runCommand, automation, stepFunctions, lambda, not the
    // order they were registered. A null member is skipped rather than written as null, so an
    // input with all four null gives an empty struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.runCommand?.let { field(RUNCOMMAND_DESCRIPTOR, it, ::serializeMaintenanceWindowRunCommandParametersDocument) }
        input.automation?.let { field(AUTOMATION_DESCRIPTOR, it, ::serializeMaintenanceWindowAutomationParametersDocument) }
        input.stepFunctions?.let { field(STEPFUNCTIONS_DESCRIPTOR, it, ::serializeMaintenanceWindowStepFunctionsParametersDocument) }
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeMaintenanceWindowLambdaParametersDocument) }
    }
}
