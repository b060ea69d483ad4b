/*
 * Builds a PatchRule from a JSON object. ApproveAfterDays is read as an Int, ApproveUntilDate as a
 * string, ComplianceLevel through PatchComplianceLevel.fromValue and EnableNonSecurity as a
 * Boolean. PatchFilterGroup goes through deserializePatchFilterGroupDocument, which in turn reads
 * each filter. All nested readers share one deserializer, so nested objects are consumed in place
 * before the next key is looked up.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchComplianceLevel
import aws.sdk.kotlin.services.ssm.model.PatchRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PatchRule; unknown keys are skipped.
 */
internal fun deserializePatchRuleDocument(deserializer: Deserializer): PatchRule {
    val builder = PatchRule.Builder()
    val APPROVEAFTERDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ApproveAfterDays"))
    val APPROVEUNTILDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApproveUntilDate"))
    val COMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceLevel"))
    val ENABLENONSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableNonSecurity"))
    val PATCHFILTERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PatchFilterGroup"))
    // Registering the five fields gives each one the index that the when below matches against
    // findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVEAFTERDAYS_DESCRIPTOR)
        field(APPROVEUNTILDATE_DESCRIPTOR)
        field(COMPLIANCELEVEL_DESCRIPTOR)
        field(ENABLENONSECURITY_DESCRIPTOR)
        field(PATCHFILTERGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPROVEAFTERDAYS_DESCRIPTOR.index -> builder.approveAfterDays = deserializeInt()
                APPROVEUNTILDATE_DESCRIPTOR.index -> builder.approveUntilDate = deserializeString()
                COMPLIANCELEVEL_DESCRIPTOR.index -> builder.complianceLevel = PatchComplianceLevel.fromValue(deserializeString())
                ENABLENONSECURITY_DESCRIPTOR.index -> builder.enableNonSecurity = deserializeBoolean()
                // The nested group reader gets the same deserializer and reads its object from the
                // current position, leaving the stream after it for the next key.
                PATCHFILTERGROUP_DESCRIPTOR.index -> builder.patchFilterGroup = deserializePatchFilterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys, nested group included, have been read, and before build.
    builder.correctErrors()
    return builder.build()
}
