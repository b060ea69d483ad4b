/*
 * Builds the JSON request body for PutInventory as one object holding an InstanceId string and an
 * Items array, with each array element written by serializeInventoryItemDocument. The descriptors
 * are built per call and tie each property to its JSON name.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.serde.serializeInventoryItemDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutInventoryOperationBody(context: ExecutionContext, input: PutInventoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    // Both field descriptors are registered here so the struct serializer knows which fields the
    // object may contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEID_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null instanceId or items list is left out of the object, while an empty list still
        // produces an empty array.
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.items?.let { listField(ITEMS_DESCRIPTOR) {
            for (el0 in it) {
                // Each item is wrapped as serializable so that the inventory item serializer
                // writes it as a nested element of the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeInventoryItemDocument))
            }
        } }
    }
    return serializer.toByteArray()
}
