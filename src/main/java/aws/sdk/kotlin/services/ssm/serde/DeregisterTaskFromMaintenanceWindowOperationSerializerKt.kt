/*
 * Encodes a DeregisterTaskFromMaintenanceWindowRequest as a JSON object with the optional keys
 * WindowId and WindowTaskId. It returns the bytes that the operation serializer wraps as the
 * request body. Both field descriptors are built on every call and registered in the object
 * descriptor before serializeStruct uses them to write the fields.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeregisterTaskFromMaintenanceWindowOperationBody(context: ExecutionContext, input: DeregisterTaskFromMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, windowId "w"
        // with windowTaskId null produces an object holding only WindowId.
        if (input.windowId != null) {
            field(WINDOWID_DESCRIPTOR, input.windowId)
        }
        if (input.windowTaskId != null) {
            field(WINDOWTASKID_DESCRIPTOR, input.windowTaskId)
        }
    }
    return serializer.toByteArray()
}
