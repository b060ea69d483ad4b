/*
 * Writes a PatchRuleGroup as a struct with a single list field, PatchRules. Each rule in the list
 * is handed to serializePatchRuleDocument, so the shape of a single rule is decided there and not
 * here. The descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchRuleGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePatchRuleGroupDocument(serializer: Serializer, input: PatchRuleGroup) {
    val PATCHRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATCHRULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(PATCHRULES_DESCRIPTOR) {
            for(el0 in input.patchRules) {
                // Wrapping the rule with asSdkSerializable lets the nested serializer write it as
                // an object element inside the list.
                serializeSdkSerializable(el0.asSdkSerializable(::serializePatchRuleDocument))
            }
        }
    }
}
