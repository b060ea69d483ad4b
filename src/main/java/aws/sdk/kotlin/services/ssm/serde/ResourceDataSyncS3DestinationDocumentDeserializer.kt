/*
 * Reads a JSON object into a ResourceDataSyncS3Destination. Six field descriptors are registered
 * on one object descriptor. A loop asks the deserializer which descriptor the next key matches and
 * stores the decoded value on a builder. The nested DestinationDataSharing object is handed to its
 * own deserializer, and SyncFormat text is mapped to an enum. Members may arrive in any order, and
 * the builder is built once the object has no members left.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncS3Destination
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncS3Format
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "BlockingMethodInNonBlockingContext")
internal fun deserializeResourceDataSyncS3DestinationDocument(deserializer: Deserializer): ResourceDataSyncS3Destination {
    val builder = ResourceDataSyncS3Destination.Builder()
    val AWSKMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSKMSKeyARN"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val DESTINATIONDATASHARING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationDataSharing"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    // Although it is declared with SerialKind.Enum, this member is read as a plain string below
    // and converted by ResourceDataSyncS3Format.fromValue.
    val SYNCFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSKMSKEYARN_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(DESTINATIONDATASHARING_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SYNCFORMAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSKMSKEYARN_DESCRIPTOR.index -> builder.awskmsKeyArn = deserializeString()
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                // The nested reader gets the same deserializer, so it consumes the whole inner
                // object before the loop looks for the next outer key.
                DESTINATIONDATASHARING_DESCRIPTOR.index -> builder.destinationDataSharing = deserializeResourceDataSyncDestinationDataSharingDocument(deserializer)
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SYNCFORMAT_DESCRIPTOR.index -> builder.syncFormat = deserializeString().let { ResourceDataSyncS3Format.fromValue(it) }
                // When no members remain, the loop ends. Keys that match no descriptor are skipped
                // through skipValue, so extra members do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every member has been consumed and before build().
    builder.correctErrors()
    return builder.build()
}
