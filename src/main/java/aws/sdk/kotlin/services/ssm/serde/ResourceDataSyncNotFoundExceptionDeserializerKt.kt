/*
 * Reads the JSON body of a sync-not-found error into the caller's builder, matching the "Message",
 * "SyncName" and "SyncType" keys to string fields and skipping the value of any other key.
 */
@file:JvmName("ResourceDataSyncNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDataSyncNotFoundExceptionError(builder: ResourceDataSyncNotFoundException.Builder, payload: ByteArray) {
    // The payload is parsed here from raw bytes, so this helper needs the whole body already in
    // memory.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(SYNCNAME_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }

    // For {"SyncName":"s1","Message":"gone"} the loop sets syncName to "s1" and message to "gone".
    // Keys are handled in whatever order they appear, and a missing SyncType stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SYNCNAME_DESCRIPTOR.index -> builder.syncName = deserializeString()
                SYNCTYPE_DESCRIPTOR.index -> builder.syncType = deserializeString()
                else -> skipValue()
            }
        }
    }
}
