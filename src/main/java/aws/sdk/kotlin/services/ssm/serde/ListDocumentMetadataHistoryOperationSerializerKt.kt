/*
 * Turns a ListDocumentMetadataHistory request into the JSON bytes of an HTTP request body. Field
 * descriptors pair each request property with its JSON key and serial kind, and the object
 * descriptor groups them. The serializer then writes one JSON object holding only the properties
 * that are non-null on the input, and returns the resulting bytes to the caller.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListDocumentMetadataHistoryOperationBody(context: ExecutionContext, input: ListDocumentMetadataHistoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    // Metadata is declared with the enum kind, and the code below writes its value property rather
    // than the enum object itself.
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each let skips a null property, so an unset field is left out of the JSON instead of
        // being written as null. A request with nothing set produces an empty object.
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.metadata?.let { field(METADATA_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
