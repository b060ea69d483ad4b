/*
 * Reads a JSON object into a PatchStatus, turning ApprovalDate into an Instant and ComplianceLevel
 * and DeploymentStatus into their enum types. It loops on findNextFieldIndex until null, skips
 * keys without a descriptor, and calls correctErrors before build.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchComplianceLevel
import aws.sdk.kotlin.services.ssm.model.PatchDeploymentStatus
import aws.sdk.kotlin.services.ssm.model.PatchStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializePatchStatusDocument(deserializer: Deserializer): PatchStatus {
    val builder = PatchStatus.Builder()
            // The descriptor is marked Timestamp, but the value is still pulled with
            // deserializeString and converted by hand below.
            val APPROVALDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApprovalDate"))
    val COMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceLevel"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeploymentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
            .build {
            field(APPROVALDATE_DESCRIPTOR)
        field(COMPLIANCELEVEL_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw text is passed to Instant.fromEpochSeconds, so a value such as "1.5"
                // becomes one and a half seconds after the epoch.
                APPROVALDATE_DESCRIPTOR.index -> builder.approvalDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                // Both enum fields are read as plain strings and turned into their enum type by
                // that enum's fromValue.
                COMPLIANCELEVEL_DESCRIPTOR.index -> builder.complianceLevel = deserializeString().let { PatchComplianceLevel.fromValue(it) }
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = deserializeString().let { PatchDeploymentStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
