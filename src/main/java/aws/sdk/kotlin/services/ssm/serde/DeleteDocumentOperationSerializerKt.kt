/*
 * Encodes a DeleteDocumentRequest into JSON bytes for the request body. Four descriptors, three
 * strings and one boolean, are registered in one object descriptor. Each non-null member is then
 * written under its JSON name.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteDocumentOperationBody(context: ExecutionContext, input: DeleteDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Force"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(FORCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        // Force is written as a JSON boolean, so false still appears in the output and only a null
        // force is omitted. For example, force = false with name "doc" produces both the Force and
        // Name keys.
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
