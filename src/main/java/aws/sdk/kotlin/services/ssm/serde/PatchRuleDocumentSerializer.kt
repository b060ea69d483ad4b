/*
 * Writes a PatchRule as a JSON object. Each optional scalar member is written only when non-null,
 * the compliance level as its value string, and the filter group is handed to
 * serializePatchFilterGroupDocument, which nests the filters in turn.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one PatchRule; the filter group is always written, the other members only when set.
 */
internal fun serializePatchRuleDocument(serializer: Serializer, input: PatchRule) {
    val APPROVEAFTERDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ApproveAfterDays"))
    val APPROVEUNTILDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApproveUntilDate"))
    val COMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceLevel"))
    val ENABLENONSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableNonSecurity"))
    val PATCHFILTERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PatchFilterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVEAFTERDAYS_DESCRIPTOR)
        field(APPROVEUNTILDATE_DESCRIPTOR)
        field(COMPLIANCELEVEL_DESCRIPTOR)
        field(ENABLENONSECURITY_DESCRIPTOR)
        field(PATCHFILTERGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null check is all that decides output, so false for EnableNonSecurity or 0 for
        // ApproveAfterDays is still written.
        input.approveAfterDays?.let { field(APPROVEAFTERDAYS_DESCRIPTOR, it) }
        input.approveUntilDate?.let { field(APPROVEUNTILDATE_DESCRIPTOR, it) }
        // The enum goes on the wire as its string value.
        input.complianceLevel?.let { field(COMPLIANCELEVEL_DESCRIPTOR, it.value) }
        input.enableNonSecurity?.let { field(ENABLENONSECURITY_DESCRIPTOR, it) }
        // This field overload takes a serializer function and writes the group as a nested object
        // through serializePatchFilterGroupDocument; there is no null check, so the group is
        // written every time.
        field(PATCHFILTERGROUP_DESCRIPTOR, input.patchFilterGroup, ::serializePatchFilterGroupDocument)
    }
}
