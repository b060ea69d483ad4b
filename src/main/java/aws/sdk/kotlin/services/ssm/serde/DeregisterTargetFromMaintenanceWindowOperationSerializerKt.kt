/*
 * Writes a deregister-target request as a JSON object with the keys Safe, WindowId and
 * WindowTargetId. The descriptors are rebuilt on every call, and their serial names become the
 * JSON keys.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeregisterTargetFromMaintenanceWindowOperationBody(context: ExecutionContext, input: DeregisterTargetFromMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()
    val SAFE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Safe"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SAFE_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTARGETID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written. For example, safe = null, windowId = "w" and
        // windowTargetId = "t" produce {"WindowId":"w","WindowTargetId":"t"}, with no Safe key.
        input.safe?.let { field(SAFE_DESCRIPTOR, it) }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
        input.windowTargetId?.let { field(WINDOWTARGETID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
