/*
 * Reads one JSON object into an S3OutputLocation. Three string descriptors are registered in an
 * object descriptor, then a loop asks the deserializer for the next known key and copies its
 * string into the builder until the object ends. The builder is finished with correctErrors and
 * build only after the whole object has been read.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.S3OutputLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one S3 output location; unknown keys are skipped.
 */
internal fun deserializeS3OutputLocationDocument(deserializer: Deserializer): S3OutputLocation {
    val builder = S3OutputLocation.Builder()
    val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3BucketName"))
    val OUTPUTS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3KeyPrefix"))
    val OUTPUTS3REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3Region"))
    // findNextFieldIndex recognises only the keys registered here; a JSON key not listed reaches
    // the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTS3BUCKETNAME_DESCRIPTOR)
        field(OUTPUTS3KEYPREFIX_DESCRIPTOR)
        field(OUTPUTS3REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                OUTPUTS3BUCKETNAME_DESCRIPTOR.index -> builder.outputS3BucketName = deserializeString()
                OUTPUTS3KEYPREFIX_DESCRIPTOR.index -> builder.outputS3KeyPrefix = deserializeString()
                OUTPUTS3REGION_DESCRIPTOR.index -> builder.outputS3Region = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
