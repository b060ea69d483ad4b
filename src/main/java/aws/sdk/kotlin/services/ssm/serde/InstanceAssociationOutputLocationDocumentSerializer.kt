/*
 * Writes an output location as a struct holding at most one nested member, delegating the S3
 * location's own fields to serializeS3OutputLocationDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceAssociationOutputLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the output location; a null S3 location is left out.
 */
internal fun serializeInstanceAssociationOutputLocationDocument(serializer: Serializer, input: InstanceAssociationOutputLocation) {
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference is called with the serializer and the non-null location, which
        // writes it as a nested struct under the "S3Location" key.
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it, ::serializeS3OutputLocationDocument) }
    }
}
