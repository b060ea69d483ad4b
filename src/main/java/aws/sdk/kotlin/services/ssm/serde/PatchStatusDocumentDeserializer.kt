/*
 * Reads a PatchStatus with the usual field loop. Each recognized key fills one builder property,
 * unknown keys are skipped, and a null index ends the loop before correctErrors and build. The
 * timestamp and the two enums are the only fields, and each needs a conversion from its wire form.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchComplianceLevel
import aws.sdk.kotlin.services.ssm.model.PatchDeploymentStatus
import aws.sdk.kotlin.services.ssm.model.PatchStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePatchStatusDocument(deserializer: Deserializer): PatchStatus {
    val builder = PatchStatus.Builder()
    val APPROVALDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApprovalDate"))
    val COMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceLevel"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeploymentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALDATE_DESCRIPTOR)
        field(COMPLIANCELEVEL_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ApprovalDate arrives as epoch seconds. For example, 1500000000.5 becomes an
                // Instant that carries a half-second fraction.
                APPROVALDATE_DESCRIPTOR.index -> builder.approvalDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both enums are read as their text and converted by fromValue. The wire value is
                // therefore the enum's string, never an ordinal.
                COMPLIANCELEVEL_DESCRIPTOR.index -> builder.complianceLevel = PatchComplianceLevel.fromValue(deserializeString())
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = PatchDeploymentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
