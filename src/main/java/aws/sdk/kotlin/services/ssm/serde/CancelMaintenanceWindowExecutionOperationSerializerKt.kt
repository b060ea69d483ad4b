/*
 * Serializes a CancelMaintenanceWindowExecutionRequest to a JSON object whose only possible key is
 * WindowExecutionId.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCancelMaintenanceWindowExecutionOperationBody(context: ExecutionContext, input: CancelMaintenanceWindowExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null windowExecutionId is left out, giving an empty object, while "w-1" gives
        // {"WindowExecutionId":"w-1"}.
        input.windowExecutionId?.let { field(WINDOWEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Maps the field to the JSON key WindowExecutionId and marks it as a string value. It is private,
 * so it does not clash with the same-named descriptor in the deserializer file.
 */
private val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(WINDOWEXECUTIONID_DESCRIPTOR)
}
