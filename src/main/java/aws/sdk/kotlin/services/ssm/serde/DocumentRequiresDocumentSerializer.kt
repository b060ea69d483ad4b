/*
 * Writes a DocumentRequires value as a JSON object through the given Serializer. The four field
 * descriptors and the object descriptor are rebuilt on each call, and the fields are then emitted
 * inside serializeStruct. Name is written without a null check. Version, RequireType and
 * VersionName are written only when non-null, so an absent one produces no key at all.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentRequires
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentRequiresDocument(serializer: Serializer, input: DocumentRequires) {
    val NameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RequireTypeDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequireType"))
    val VersionDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val VersionNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // The object descriptor lists every field the struct may hold. It does not fix the order in
    // which the block below emits them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NameDesc)
        field(RequireTypeDesc)
        field(VersionDesc)
        field(VersionNameDesc)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NameDesc, input.name)
        val version = input.version
        if (version != null) {
            field(VersionDesc, version)
        }
        val requireType = input.requireType
        if (requireType != null) {
            field(RequireTypeDesc, requireType)
        }
        val versionName = input.versionName
        if (versionName != null) {
            field(VersionNameDesc, versionName)
        }
    }
}
