/*
 * Reads one AttachmentContent object from a Deserializer. Five field descriptors are registered by
 * JSON name, and the struct is walked until findNextFieldIndex returns null. Each recognized value
 * is stored on a new builder, and correctErrors and build are then called in that order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AttachmentContent
import aws.sdk.kotlin.services.ssm.model.AttachmentHashType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttachmentContentDocument(deserializer: Deserializer): AttachmentContent {
    val builder = AttachmentContent.Builder()
    val HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Hash"))
    val HASHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HashType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Size is declared as SerialKind.Long and read with deserializeLong, so values beyond the Int
    // range are kept. The other four fields are read as strings.
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASH_DESCRIPTOR)
        field(HASHTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HASH_DESCRIPTOR.index -> builder.hash = deserializeString()
                // HashType arrives as a string and is mapped to the enum through
                // AttachmentHashType.fromValue.
                HASHTYPE_DESCRIPTOR.index -> builder.hashType = AttachmentHashType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
