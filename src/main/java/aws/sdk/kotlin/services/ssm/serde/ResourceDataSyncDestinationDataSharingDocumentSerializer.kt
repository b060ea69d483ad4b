/*
 * Writes a ResourceDataSyncDestinationDataSharing as a JSON object into the caller's serializer. A
 * one-field descriptor defines the key, and the struct block writes it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncDestinationDataSharing
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ResourceDataSyncDestinationDataSharing; a null type is left out.
 */
internal fun serializeResourceDataSyncDestinationDataSharingDocument(serializer: Serializer, input: ResourceDataSyncDestinationDataSharing) {
    val DESTINATIONDATASHARINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationDataSharingType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONDATASHARINGTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the type is null, the result is an empty object, {}, not a null value.
        input.destinationDataSharingType?.let { field(DESTINATIONDATASHARINGTYPE_DESCRIPTOR, it) }
    }
}
