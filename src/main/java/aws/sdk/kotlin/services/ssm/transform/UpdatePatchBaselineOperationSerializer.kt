/*
 * Builds the JSON request body for an UpdatePatchBaselineRequest. One field descriptor per request
 * property is created and grouped into an object descriptor. A single JSON object is then written
 * in which each non-null property becomes a member, and null properties are left out entirely.
 * Nested structures and the elements of sources are written by the
 * serializePatchRuleGroupDocument, serializePatchFilterGroupDocument and
 * serializePatchSourceDocument helpers.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatePatchBaselineOperationBody(context: ExecutionContext, input: UpdatePatchBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are local, so they are rebuilt on every call. The JsonSerialName string is
    // the exact key written to JSON, so editing it changes the wire name.
    val APPROVALRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApprovalRules"))
    val APPROVEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApprovedPatches"))
    val APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ApprovedPatchesComplianceLevel"))
    val APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApprovedPatchesEnableNonSecurity"))
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val GLOBALFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GlobalFilters"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REJECTEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RejectedPatches"))
    val REJECTEDPATCHESACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RejectedPatchesAction"))
    val REPLACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Replace"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sources"))
    
    // The object descriptor holds the same twelve field descriptors that the struct body below
    // writes with.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALRULES_DESCRIPTOR)
        field(APPROVEDPATCHES_DESCRIPTOR)
        field(APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR)
        field(APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR)
        field(BASELINEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GLOBALFILTERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REJECTEDPATCHES_DESCRIPTOR)
        field(REJECTEDPATCHESACTION_DESCRIPTOR)
        field(REPLACE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct-valued fields take a helper function reference, and that helper writes the nested
        // object's own members.
        input.approvalRules?.let { field(APPROVALRULES_DESCRIPTOR, it, ::serializePatchRuleGroupDocument) }
        // A null list omits the key entirely. An empty list still writes ApprovedPatches, with the
        // loop adding no elements.
        if (input.approvedPatches != null) {
            listField(APPROVEDPATCHES_DESCRIPTOR) {
                for (el0 in input.approvedPatches) {
                    serializeString(el0)
                }
            }
        }
        // Enums are written as their value string, so the JSON carries that text rather than the
        // Kotlin constant name.
        input.approvedPatchesComplianceLevel?.let { field(APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR, it.value) }
        // Only null is skipped here, so a false Boolean is still written as an explicit member.
        input.approvedPatchesEnableNonSecurity?.let { field(APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR, it) }
        input.baselineId?.let { field(BASELINEID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.globalFilters?.let { field(GLOBALFILTERS_DESCRIPTOR, it, ::serializePatchFilterGroupDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.rejectedPatches != null) {
            listField(REJECTEDPATCHES_DESCRIPTOR) {
                for (el0 in input.rejectedPatches) {
                    serializeString(el0)
                }
            }
        }
        input.rejectedPatchesAction?.let { field(REJECTEDPATCHESACTION_DESCRIPTOR, it.value) }
        input.replace?.let { field(REPLACE_DESCRIPTOR, it) }
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in input.sources) {
                    // Each source is wrapped by asSdkSerializable with
                    // serializePatchSourceDocument, so every list element is written as a nested
                    // object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePatchSourceDocument))
                }
            }
        }
    }
    // The bytes are produced after serializeStruct returns, so they hold the finished object with
    // every member written above.
    return serializer.toByteArray()
}
