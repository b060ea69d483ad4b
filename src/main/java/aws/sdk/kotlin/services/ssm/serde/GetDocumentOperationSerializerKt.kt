/*
 * Writes a GetDocumentRequest as the JSON object sent as the GetDocument request body. It writes
 * one key per non-null member, in the order the struct block writes them. Each key name comes from
 * the descriptor passed to field.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetDocumentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the JSON body of a GetDocument request; null members are left out.
 */
internal fun serializeGetDocumentOperationBody(context: ExecutionContext, input: GetDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // documentFormat is an enum, so its value string is what goes on the wire.
        input.documentFormat?.let { field(DOCUMENTFORMAT_DESCRIPTOR, it.value) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // For example, name "doc" and versionName "v2" with the rest null gives
        // {"Name":"doc","VersionName":"v2"}.
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
    }
    // Only raw bytes are returned; the caller wraps them in an HTTP body.
    return serializer.toByteArray()
}
