/*
 * Writes an S3OutputLocation as one JSON object whose keys are the JsonSerialName values of three
 * string descriptors. serializeStruct opens the object, and the lambda writes each non-null member
 * in a fixed order. The object is closed when the lambda returns; the caller supplies the
 * serializer and reads its output.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.S3OutputLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the S3 output location; null members are left out.
 */
internal fun serializeS3OutputLocationDocument(serializer: Serializer, input: S3OutputLocation) {
    val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3BucketName"))
    val OUTPUTS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3KeyPrefix"))
    val OUTPUTS3REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTS3BUCKETNAME_DESCRIPTOR)
        field(OUTPUTS3KEYPREFIX_DESCRIPTOR)
        field(OUTPUTS3REGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order is bucket, prefix, region, so an input with only the bucket name set gives
        // a one-key object.
        input.outputS3BucketName?.let { field(OUTPUTS3BUCKETNAME_DESCRIPTOR, it) }
        input.outputS3KeyPrefix?.let { field(OUTPUTS3KEYPREFIX_DESCRIPTOR, it) }
        input.outputS3Region?.let { field(OUTPUTS3REGION_DESCRIPTOR, it) }
    }
}
