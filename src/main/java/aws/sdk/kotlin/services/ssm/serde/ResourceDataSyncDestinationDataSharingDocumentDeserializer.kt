/*
 * Reads a ResourceDataSyncDestinationDataSharing object from the caller's deserializer. The loop
 * maps the one known key to the builder, skips the others, and then finishes the builder. The
 * caller positions the deserializer on the object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncDestinationDataSharing
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResourceDataSyncDestinationDataSharing object; unknown keys are skipped.
 */
internal fun deserializeResourceDataSyncDestinationDataSharingDocument(deserializer: Deserializer): ResourceDataSyncDestinationDataSharing {
    val builder = ResourceDataSyncDestinationDataSharing.Builder()
    val DESTINATIONDATASHARINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationDataSharingType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONDATASHARINGTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is kept as a plain String. If the key repeats, the last value wins.
                DESTINATIONDATASHARINGTYPE_DESCRIPTOR.index -> builder.destinationDataSharingType = deserializeString()
                // A null index ends the object. An object with no known key still builds, with the
                // type unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
