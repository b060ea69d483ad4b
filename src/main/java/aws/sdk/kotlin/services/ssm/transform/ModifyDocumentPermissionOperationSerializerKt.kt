/*
 * Encodes a ModifyDocumentPermissionRequest as one JSON object. Field descriptors pair each
 * property with its JSON key and kind, and an object descriptor groups them. serializeStruct then
 * writes only the non-null properties, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyDocumentPermissionOperationBody(context: ExecutionContext, input: ModifyDocumentPermissionRequest): ByteArray {
    val serializer = JsonSerializer()

        // These descriptors are built again on every call, and each one names the JSON key that a
        // property is written under.
        val ACCOUNTIDSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIdsToAdd"))
    val ACCOUNTIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIdsToRemove"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PERMISSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PermissionType"))
    val SHAREDDOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedDocumentVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDSTOADD_DESCRIPTOR)
        field(ACCOUNTIDSTOREMOVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERMISSIONTYPE_DESCRIPTOR)
        field(SHAREDDOCUMENTVERSION_DESCRIPTOR)
    }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list is left out entirely, while an empty list still writes its key; for
            // example, accountIdsToAdd = ["111", "222"] becomes "AccountIdsToAdd": ["111","222"].
            input.accountIdsToAdd?.let {
                listField(ACCOUNTIDSTOADD_DESCRIPTOR) {
                    // Elements are written as strings in list order.
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            input.accountIdsToRemove?.let {
                listField(ACCOUNTIDSTOREMOVE_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            // Null scalar properties are skipped, so the object holds only the keys the caller
            // set.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // The enum is written through its value property.
            input.permissionType?.let { field(PERMISSIONTYPE_DESCRIPTOR, it.value) }
            input.sharedDocumentVersion?.let { field(SHAREDDOCUMENTVERSION_DESCRIPTOR, it) }
        }
    // These bytes become the request body that ModifyDocumentPermissionOperationSerializer sets.
    return serializer.toByteArray()
}
