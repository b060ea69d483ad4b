/*
 * Encodes a DeleteDocumentRequest as a JSON object for the request body. Field descriptors name
 * the four JSON keys, and the struct writer emits them in the order the lambda visits them. Fields
 * that are left unset are omitted.
 */
package aws.sdk.kotlin.services.ssm.transform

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

    // The descriptors are rebuilt on each call, and they only map request properties to JSON key
    // names and kinds.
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
        // Force is written unless it is false, so a request with only name "x" set and force false
        // yields {"Name":"x"}.
        if (input.force != false) field(FORCE_DESCRIPTOR, input.force)
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
