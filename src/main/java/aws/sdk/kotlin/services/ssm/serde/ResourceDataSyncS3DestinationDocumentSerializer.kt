/*
 * Writes a ResourceDataSyncS3Destination as a JSON object. BucketName, SyncFormat and Region are
 * written without a null check. Prefix, AWSKMSKeyARN and DestinationDataSharing are emitted only
 * when they are non-null. The last of these is written through its own serializer, passed in as a
 * function reference. The member order in the output follows the calls inside serializeStruct, not
 * the order in which the descriptors were registered.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncS3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
internal fun serializeResourceDataSyncS3DestinationDocument(serializer: Serializer, input: ResourceDataSyncS3Destination) {
    val AWSKMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSKMSKeyARN"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val DESTINATIONDATASHARING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationDataSharing"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val SYNCFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSKMSKEYARN_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(DESTINATIONDATASHARING_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SYNCFORMAT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BUCKETNAME_DESCRIPTOR, input.bucketName)
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // SyncFormat is written as the enum's value string, which is the same text the
        // deserializer passes to fromValue on read.
        field(SYNCFORMAT_DESCRIPTOR, input.syncFormat.value)
        field(REGION_DESCRIPTOR, input.region)
        input.awskmsKeyArn?.let { field(AWSKMSKEYARN_DESCRIPTOR, it) }
        // The function reference lets the struct serializer write the nested object inside this
        // member. A null value omits the member entirely.
        input.destinationDataSharing?.let { field(DESTINATIONDATASHARING_DESCRIPTOR, it, ::serializeResourceDataSyncDestinationDataSharingDocument) }
    }
}
