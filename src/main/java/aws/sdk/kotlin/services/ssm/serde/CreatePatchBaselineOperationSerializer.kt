/*
 * Turns a CreatePatchBaselineRequest into an HTTP POST to the root path, with a JSON object as the
 * body. The serializer class sets the method, path and content type, and hands the body to
 * serializeCreatePatchBaselineOperationBody. That function declares one field descriptor per JSON
 * member and registers them all in an object descriptor. It then writes each non-null input
 * property under its descriptor. Nested structures and lists of structures go through their own
 * document serializers. The client token falls back to a token from the execution context.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreatePatchBaselineOperationSerializer : HttpSerializer.NonStreaming<CreatePatchBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePatchBaselineRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The body bytes come entirely from serializeCreatePatchBaselineOperationBody, which
            // opens a single JSON object, so any Content-Type chosen below describes that
            // document.
            body = HttpBody.fromBytes(serializeCreatePatchBaselineOperationBody(context, input))
            // The content type is added only for a non-empty body, and setMissing keeps any
            // Content-Type already present on the builder.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeCreatePatchBaselineOperationBody(context: ExecutionContext, input: CreatePatchBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON member name. The name given here,
    // not the Kotlin variable name, becomes the key in the output.
    val approvalRulesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApprovalRules"))
    val approvedPatchesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApprovedPatches"))
    val approvedPatchesComplianceLevelDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ApprovedPatchesComplianceLevel"))
    val approvedPatchesEnableNonSecurityDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApprovedPatchesEnableNonSecurity"))
    val availableSecurityUpdatesComplianceStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AvailableSecurityUpdatesComplianceStatus"))
    val clientTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val globalFiltersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GlobalFilters"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val operatingSystemDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OperatingSystem"))
    val rejectedPatchesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RejectedPatches"))
    val rejectedPatchesActionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RejectedPatchesAction"))
    val sourcesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sources"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // The object descriptor groups all fourteen field descriptors so serializeStruct can write
    // them as members of one JSON object.
    val objDescriptor = SdkObjectDescriptor.build {
        field(approvalRulesDescriptor)
        field(approvedPatchesDescriptor)
        field(approvedPatchesComplianceLevelDescriptor)
        field(approvedPatchesEnableNonSecurityDescriptor)
        field(availableSecurityUpdatesComplianceStatusDescriptor)
        field(clientTokenDescriptor)
        field(descriptionDescriptor)
        field(globalFiltersDescriptor)
        field(nameDescriptor)
        field(operatingSystemDescriptor)
        field(rejectedPatchesDescriptor)
        field(rejectedPatchesActionDescriptor)
        field(sourcesDescriptor)
        field(tagsDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null property is skipped, so an absent member is left out of the JSON rather than
        // written as null. Struct-valued members such as approvalRules delegate to their own
        // document serializer.
        input.approvalRules?.let { field(approvalRulesDescriptor, it, ::serializePatchRuleGroupDocument) }
        input.approvedPatches?.let { approvedPatches ->
            listField(approvedPatchesDescriptor) {
                for (el0 in approvedPatches) {
                    serializeString(el0)
                }
            }
        }
        // Enum-typed properties are written through their value string, not through the Kotlin
        // enum constant name.
        input.approvedPatchesComplianceLevel?.let { field(approvedPatchesComplianceLevelDescriptor, it.value) }
        input.approvedPatchesEnableNonSecurity?.let { field(approvedPatchesEnableNonSecurityDescriptor, it) }
        input.availableSecurityUpdatesComplianceStatus?.let { field(availableSecurityUpdatesComplianceStatusDescriptor, it.value) }
        // ClientToken is always emitted. A caller-supplied token is written as given. When it is
        // null, the elvis branch writes a freshly generated token from the context's idempotency
        // token provider instead.
        input.clientToken?.let { field(clientTokenDescriptor, it) } ?: field(clientTokenDescriptor, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(descriptionDescriptor, it) }
        input.globalFilters?.let { field(globalFiltersDescriptor, it, ::serializePatchFilterGroupDocument) }
        input.name?.let { field(nameDescriptor, it) }
        input.operatingSystem?.let { field(operatingSystemDescriptor, it.value) }
        input.rejectedPatches?.let { rejectedPatches ->
            listField(rejectedPatchesDescriptor) {
                for (el0 in rejectedPatches) {
                    serializeString(el0)
                }
            }
        }
        input.rejectedPatchesAction?.let { field(rejectedPatchesActionDescriptor, it.value) }
        input.sources?.let { sources ->
            listField(sourcesDescriptor) {
                for (el0 in sources) {
                    // Each source is wrapped as an SdkSerializable with
                    // serializePatchSourceDocument, so it appears as a nested JSON object inside
                    // the Sources array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePatchSourceDocument))
                }
            }
        }
        input.tags?.let { tags ->
            listField(tagsDescriptor) {
                for (el0 in tags) {
                    // Tags use the same wrapping pattern, with serializeTagDocument writing each
                    // tag object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The returned bytes are the finished JSON document, which serialize places into the request
    // body.
    return serializer.toByteArray()
}
