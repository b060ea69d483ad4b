/*
 * Writes a PatchRuleGroup as a JSON object with a single list field, PatchRules. Each rule in that
 * list is handed to serializePatchRuleDocument through asSdkSerializable.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchRuleGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializePatchRuleGroupDocument(serializer: Serializer, input: PatchRuleGroup) {
    val PATCHRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
    field(PATCHRULES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
// When patchRules is null, the PatchRules key is left out entirely. A non-null empty list still
// opens the list field, with no elements.
if (input.patchRules != null) { listField(PATCHRULES_DESCRIPTOR) {
        for (el0 in input.patchRules) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializePatchRuleDocument))
        }
    } }
    }.endStruct()
}
