package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentRequires
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DocumentRequires as one JSON object. Each key comes from the JsonSerialName on its
 * descriptor.
 */
fun serializeDocumentRequiresDocument(serializer: Serializer, input: DocumentRequires) {
    val NameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RequireTypeDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequireType"))
    val VersionDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val VersionNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val objDescriptor_1 = SdkObjectDescriptor.build {
        field(NameDesc)
        field(RequireTypeDesc)
        field(VersionDesc)
        field(VersionNameDesc)
    }
    serializer.serializeStruct(objDescriptor_1) {
        // Name is written with no null check. Version, RequireType and VersionName are left out of
        // the object when null.
        val inputVal = input.name
            field(NameDesc, inputVal)
        val inputVal_1 = input.version
        if (inputVal_1 != null) {
            field(VersionDesc, inputVal_1)
        }
        val inputVal_2 = input.requireType
        if (inputVal_2 != null) {
            field(RequireTypeDesc, inputVal_2)
        }
        val inputVal_3 = input.versionName
        if (inputVal_3 != null) {
            field(VersionNameDesc, inputVal_3)
        }
    }
}
