/*
 * Writes the JSON request body for RegisterTargetWithMaintenanceWindow. One descriptor lists all
 * seven keys. The struct block writes ClientToken first, then each non-null optional member.
 * Targets are written as an array of objects, each produced by serializeTargetDocument. The
 * ExecutionContext is read only to reach its idempotency token provider.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the JSON body for RegisterTargetWithMaintenanceWindow. Null members are left out, except
 * ClientToken, which falls back to a generated token.
 */
internal fun serializeRegisterTargetWithMaintenanceWindowOperationBody(context: ExecutionContext, input: RegisterTargetWithMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerInformation"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERINFORMATION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each call with a null clientToken asks the provider for a new token. Serializing the
        // same request twice can therefore send two different tokens, while a set clientToken is
        // sent unchanged.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.ownerInformation?.let { field(OWNERINFORMATION_DESCRIPTOR, it) }
        // The enum goes on the wire as its string value.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        // A non-null but empty targets list is still written, as "Targets":[]. A null list leaves
        // the key out.
        input.targets?.let {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so the shared serializer writes it as a nested
                    // object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
                }
            }
        }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
