/*
 * Reads a JSON object into NonCompliantSummary, taking NonCompliantCount as an integer.
 * SeveritySummary goes to its own deserializer on the same deserializer, so the nested object is
 * consumed before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NonCompliantSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNonCompliantSummaryDocument(deserializer: Deserializer): NonCompliantSummary {
    val builder = NonCompliantSummary.Builder()
    val NONCOMPLIANTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NonCompliantCount"))
    val SEVERITYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SeveritySummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(NONCOMPLIANTCOUNT_DESCRIPTOR)
        field(SEVERITYSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                NONCOMPLIANTCOUNT_DESCRIPTOR.index -> builder.nonCompliantCount = deserializeInt()
                SEVERITYSUMMARY_DESCRIPTOR.index -> builder.severitySummary = deserializeSeveritySummaryDocument(deserializer)
                // The loop ends only when no keys remain. Unmatched keys are skipped, and missing
                // ones leave those builder properties untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
