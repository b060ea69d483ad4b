/*
 * Reads an output location whose one member, "S3Location", is a nested object handed to
 * deserializeS3OutputLocationDocument. The result goes into the builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceAssociationOutputLocation
import aws.sdk.kotlin.services.ssm.model.S3OutputLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one output location; unknown keys are skipped.
 */
internal fun deserializeInstanceAssociationOutputLocationDocument(deserializer: Deserializer): InstanceAssociationOutputLocation {
    val builder = InstanceAssociationOutputLocation.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader works on the same deserializer, so the inner object is read
                // from the current position in the stream before the outer loop asks for the next
                // key.
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3OutputLocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
