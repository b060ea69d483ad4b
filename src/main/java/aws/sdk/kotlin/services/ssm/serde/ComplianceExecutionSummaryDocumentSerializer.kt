/*
 * Writes a ComplianceExecutionSummary as a JSON object. Its three keys mirror the descriptors used
 * by deserializeComplianceExecutionSummaryDocument, so that function can read back a value written
 * here.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ComplianceExecutionSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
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

internal fun serializeComplianceExecutionSummaryDocument(serializer: Serializer, input: ComplianceExecutionSummary) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // ExecutionTime is passed on without a null check, in epoch seconds. The two strings below
        // are written only when non-null, so a null id or type leaves its key out of the object.
        field(EXECUTIONTIME_DESCRIPTOR, input.executionTime, TimestampFormat.EPOCH_SECONDS
)
        input.executionId?.let { field(EXECUTIONID_DESCRIPTOR, it) }
        input.executionType?.let { field(EXECUTIONTYPE_DESCRIPTOR, it) }
        // Closes the object, so it must come after every field call.
        endStruct()
    }
}
