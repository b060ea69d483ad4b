/*
 * Turns one JSON object from a response into a PatchRuleGroup. A local descriptor maps the
 * "PatchRules" key to an index. The field loop switches on that index: it reads the array through
 * the rule reader, skips any other key, and then finishes the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchRule
import aws.sdk.kotlin.services.ssm.model.PatchRuleGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PatchRuleGroup, each rule through deserializePatchRuleDocument.
 */
internal fun deserializePatchRuleGroupDocument(deserializer: Deserializer): PatchRuleGroup {
    val builder = PatchRuleGroup.Builder()
    val PATCHRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATCHRULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each "PatchRules" key assigns a new list, so if the key repeats, only its last
                // array is kept.
                PATCHRULES_DESCRIPTOR.index -> builder.patchRules = deserializer.deserializeList(PATCHRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<PatchRule>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so [r1, null, r2] yields a
                        // list of two rules.
                        if (nextHasValue()) col0.add(deserializePatchRuleDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A null index marks the end of the object. An unknown key goes to skipValue, so
                // the next key still lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
