/*
 * Reads an InventoryDeletionSummary from a deserializer positioned at the start of its JSON object
 * and returns the built value. The deserializer is passed in, so the object is read in place from
 * the caller's stream. It maps two integer keys and then runs correctErrors() and build() itself.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InventoryDeletionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the deletion counts; keys it does not know are skipped.
 */
internal fun deserializeInventoryDeletionSummaryDocument(deserializer: Deserializer): InventoryDeletionSummary {
    val builder = InventoryDeletionSummary.Builder()
    val REMAININGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RemainingCount"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMAININGCOUNT_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Matching is by index, so {"TotalCount":10,"RemainingCount":3} gives totalCount
                // 10 and remainingCount 3 whatever the key order. An absent key leaves its field
                // unset.
                REMAININGCOUNT_DESCRIPTOR.index -> builder.remainingCount = deserializeInt()
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
