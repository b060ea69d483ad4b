/*
 * Reads one DocumentRequires object from a shared deserializer. Four string keys map to the
 * builder's four fields, each read as a plain string with no conversion. correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentRequires
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DocumentRequires object. Unknown keys are skipped; a missing Name becomes "".
 */
internal fun deserializeDocumentRequiresDocument(deserializer: Deserializer): DocumentRequires {
    val builder = DocumentRequires.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REQUIRETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequireType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // Field indices follow the order in which fields are added here, and findNextFieldIndex
    // compares against them. Each branch below must therefore use the matching descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(REQUIRETYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key is assigned again, and the later string is kept.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REQUIRETYPE_DESCRIPTOR.index -> builder.requireType = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after the object is fully read, so it sees any field still unset.
    builder.correctErrors()
    return builder.build()
}
