/*
 * Reads a JSON object with ExecutionId, ExecutionTime and ExecutionType keys into a
 * ComplianceExecutionSummary. It uses the same descriptor-and-loop pattern as the other
 * deserializers: the object descriptor lists the three fields, and each index returned while
 * walking the object selects which builder property is set.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ComplianceExecutionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
private val EXECUTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionTime"))
private val EXECUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXECUTIONID_DESCRIPTOR)
    field(EXECUTIONTIME_DESCRIPTOR)
    field(EXECUTIONTYPE_DESCRIPTOR)
}

fun deserializeComplianceExecutionSummaryDocument(deserializer: Deserializer): ComplianceExecutionSummary {
    val builder = ComplianceExecutionSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                // Decoded as epoch seconds, the same format the serializer in this package writes.
                EXECUTIONTIME_DESCRIPTOR.index -> builder.executionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONTYPE_DESCRIPTOR.index -> builder.executionType = deserializeString()
                // Keys other than these three are skipped rather than rejected, and null marks the
                // end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
