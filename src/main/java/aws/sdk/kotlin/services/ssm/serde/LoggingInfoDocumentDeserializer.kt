/*
 * Builds a LoggingInfo from a JSON object with three string keys: S3BucketName, S3KeyPrefix and
 * S3Region. It reads from the deserializer the caller passes, which is expected to be positioned
 * at that object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.LoggingInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads where a task's logs go; keys it does not know are skipped.
 */
internal fun deserializeLoggingInfoDocument(deserializer: Deserializer): LoggingInfo {
    val builder = LoggingInfo.Builder()
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketName"))
    val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3KeyPrefix"))
    val S3REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3KEYPREFIX_DESCRIPTOR)
        field(S3REGION_DESCRIPTOR)
    }
    // Reads one key per pass and sets only the keys present. A key appearing twice keeps the last
    // value, and a null index ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                S3REGION_DESCRIPTOR.index -> builder.s3Region = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on every path, including for an empty object {}.
    builder.correctErrors()
    return builder.build()
}
