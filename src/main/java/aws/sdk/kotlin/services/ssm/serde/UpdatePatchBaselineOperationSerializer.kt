/*
 * Builds the HTTP request for the UpdatePatchBaseline operation. The serializer class sets a POST
 * to the root path and asks the top-level body function for the JSON bytes. It then adds the JSON
 * 1.1 content type. The body function declares one field descriptor per request member and groups
 * them in an object descriptor. It then writes each non-null member into one JSON object, passing
 * nested structures and list elements to the serialize*Document helpers.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Stateless serializer for a non-streaming request, so the whole body is built in memory before
 * the request is returned.
 */
internal class UpdatePatchBaselineOperationSerializer : HttpSerializer.NonStreaming<UpdatePatchBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePatchBaselineRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed, and no input member is bound to the URL; every member travels
                // in the JSON body.
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeUpdatePatchBaselineOperationBody(context, input))
            // The content type is set only for a non-Empty body, and setMissing leaves any
            // Content-Type already present untouched.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

/**
 * Returns the UTF-8 JSON text of the request as bytes. Member order in the output follows the
 * order of the calls below, not the order of the descriptor list.
 */
internal fun serializeUpdatePatchBaselineOperationBody(context: ExecutionContext, input: UpdatePatchBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The SerialKind tells the serializer how to write the
    // value, and JsonSerialName is the key written into the object.
    val APPROVALRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApprovalRules"))
    val APPROVEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApprovedPatches"))
    val APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ApprovedPatchesComplianceLevel"))
    val APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApprovedPatchesEnableNonSecurity"))
    val AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AvailableSecurityUpdatesComplianceStatus"))
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val GLOBALFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GlobalFilters"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REJECTEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RejectedPatches"))
    val REJECTEDPATCHESACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RejectedPatchesAction"))
    val REPLACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Replace"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sources"))
    // Registers all thirteen fields so that beginStruct knows the object's shape; a field used
    // below but missing here would not be described.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALRULES_DESCRIPTOR)
        field(APPROVEDPATCHES_DESCRIPTOR)
        field(APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR)
        field(APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR)
        field(AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR)
        field(BASELINEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GLOBALFILTERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REJECTEDPATCHES_DESCRIPTOR)
        field(REJECTEDPATCHESACTION_DESCRIPTOR)
        field(REPLACE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Nested structures are written by a helper that receives the struct serializer and the
        // value.
        input.approvalRules?.let { field(APPROVALRULES_DESCRIPTOR, it, ::serializePatchRuleGroupDocument) }
        // A null list writes no key at all, while an empty list still writes the key with a JSON
        // array holding zero elements.
        if (input.approvedPatches != null) {
            listField(APPROVEDPATCHES_DESCRIPTOR) {
                for (s in input.approvedPatches) {
                    serializeString(s)
                }
            }
        }
        // Enum members are written as their wire string from value rather than as the Kotlin enum
        // name.
        input.approvedPatchesComplianceLevel?.let { field(APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR, it.value) }
        // Only null is skipped, so an explicit false is still sent and is distinct from leaving
        // the member unset.
        input.approvedPatchesEnableNonSecurity?.let { field(APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR, it) }
        input.availableSecurityUpdatesComplianceStatus?.let { field(AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR, it.value) }
        input.baselineId?.let { field(BASELINEID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.globalFilters?.let { field(GLOBALFILTERS_DESCRIPTOR, it, ::serializePatchFilterGroupDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.rejectedPatches != null) {
            listField(REJECTEDPATCHES_DESCRIPTOR) {
                for (s in input.rejectedPatches) {
                    serializeString(s)
                }
            }
        }
        input.rejectedPatchesAction?.let { field(REJECTEDPATCHESACTION_DESCRIPTOR, it.value) }
        input.replace?.let { field(REPLACE_DESCRIPTOR, it) }
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                for (s in input.sources) {
                    // asSdkSerializable pairs each source with serializePatchSourceDocument, so
                    // each list element is written as a nested JSON object.
                    serializeSdkSerializable(s.asSdkSerializable(::serializePatchSourceDocument))
                }
            }
        }
    }.endStruct()

    // endStruct has already closed the object, so the bytes form one complete JSON document.
    return serializer.toByteArray()
}
