/*
 * Builds a ResourceDataSyncItem from a JSON object in the stream. Each known key is matched
 * through a field descriptor and routed to a typed reader, the nested S3Destination and SyncSource
 * objects are handed to their own document readers, and unknown keys are skipped. The caller
 * supplies a Deserializer positioned at the object, and the builder is corrected and built only
 * after the whole object has been consumed.
 */
@file:JvmName("ResourceDataSyncItemDocumentDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.LastResourceDataSyncStatus
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Unlike the error helpers, this takes an existing Deserializer rather than raw bytes, so it can
 * read an item nested inside a larger response.
 */
fun deserializeResourceDataSyncItemDocument(deserializer: Deserializer): ResourceDataSyncItem {
    val builder = ResourceDataSyncItem.Builder()
    val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LastStatus"))
    val LASTSUCCESSFULSYNCTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulSyncTime"))
    val LASTSYNCSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastSyncStatusMessage"))
    val LASTSYNCTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSyncTime"))
    val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Destination"))
    val SYNCCREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SyncCreatedTime"))
    val SYNCLASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SyncLastModifiedTime"))
    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))
    val SYNCSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SyncSource"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTSTATUS_DESCRIPTOR)
        field(LASTSUCCESSFULSYNCTIME_DESCRIPTOR)
        field(LASTSYNCSTATUSMESSAGE_DESCRIPTOR)
        field(LASTSYNCTIME_DESCRIPTOR)
        field(S3DESTINATION_DESCRIPTOR)
        field(SYNCCREATEDTIME_DESCRIPTOR)
        field(SYNCLASTMODIFIEDTIME_DESCRIPTOR)
        field(SYNCNAME_DESCRIPTOR)
        field(SYNCSOURCE_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                // The status arrives as a plain string and is mapped through
                // LastResourceDataSyncStatus.fromValue, so the enum conversion happens here rather
                // than in the reader.
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString().let { LastResourceDataSyncStatus.fromValue(it) }
                // All four timestamps are read as epoch seconds, so a value such as 1600000000 is
                // taken as seconds since the epoch, not milliseconds.
                LASTSUCCESSFULSYNCTIME_DESCRIPTOR.index -> builder.lastSuccessfulSyncTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSYNCSTATUSMESSAGE_DESCRIPTOR.index -> builder.lastSyncStatusMessage = deserializeString()
                LASTSYNCTIME_DESCRIPTOR.index -> builder.lastSyncTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read by its own helper from the same deserializer, and the
                // loop then continues with the next key after that object.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeResourceDataSyncS3DestinationDocument(deserializer)
                SYNCCREATEDTIME_DESCRIPTOR.index -> builder.syncCreatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SYNCLASTMODIFIEDTIME_DESCRIPTOR.index -> builder.syncLastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SYNCNAME_DESCRIPTOR.index -> builder.syncName = deserializeString()
                SYNCSOURCE_DESCRIPTOR.index -> builder.syncSource = deserializeResourceDataSyncSourceWithStateDocument(deserializer)
                // SyncType is kept as a raw string, unlike LastStatus, so no enum mapping applies
                // to it.
                SYNCTYPE_DESCRIPTOR.index -> builder.syncType = deserializeString()
                else -> skipValue()
            }
        }
    }

    // This runs once the loop has consumed the whole object and before build, whichever keys
    // appeared.
    builder.correctErrors()
    return builder.build()
}
