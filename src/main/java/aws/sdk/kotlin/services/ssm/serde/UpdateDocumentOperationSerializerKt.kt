/*
 * Writes an UpdateDocumentRequest as a JSON object with up to four members: Content,
 * DocumentFormat, Name and VersionName. Each is written under the key given in its descriptor.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateDocumentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the JSON body of an UpdateDocument request; null members are left out.
 */
internal fun serializeUpdateDocumentOperationBody(context: ExecutionContext, input: UpdateDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // Registering the fields ties each descriptor to this object; the JSON key comes from the
    // JsonSerialName, not from the Kotlin property name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
        // DocumentFormat is written as the string held in the enum's value property.
        input.documentFormat?.let { field(DOCUMENTFORMAT_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
    }
    // Example: a request with only name set to MyDoc yields a JSON object holding just the Name
    // key with the value MyDoc.
    return serializer.toByteArray()
}
