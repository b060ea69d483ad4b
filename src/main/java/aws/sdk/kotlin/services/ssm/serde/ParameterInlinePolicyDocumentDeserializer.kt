/*
 * Builds a ParameterInlinePolicy from a JSON object whose three members, PolicyStatus, PolicyText
 * and PolicyType, are all read as plain strings and copied to the builder without conversion.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterInlinePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ParameterInlinePolicy object; unknown keys are skipped, missing ones stay unset.
 */
internal fun deserializeParameterInlinePolicyDocument(deserializer: Deserializer): ParameterInlinePolicy {
    val builder = ParameterInlinePolicy.Builder()
    val POLICYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyStatus"))
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyType"))
    // Each registered descriptor gets the index that the when below compares with
    // findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYSTATUS_DESCRIPTOR)
        field(POLICYTEXT_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For {"PolicyType":"t","PolicyText":"p"} the loop sets type, then text, and stops on the
        // null index.
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYSTATUS_DESCRIPTOR.index -> builder.policyStatus = deserializeString()
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees the final member values; build then produces the policy.
    builder.correctErrors()
    return builder.build()
}
