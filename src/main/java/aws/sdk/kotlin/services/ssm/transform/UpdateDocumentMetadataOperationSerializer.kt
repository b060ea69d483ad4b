/*
 * Builds the JSON request body for the update-document-metadata operation. Field descriptors are
 * declared locally and collected into one object descriptor. Each non-null property of the request
 * is then written as a member of a single struct, and the serializer's accumulated bytes are
 * returned.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataRequest
import aws.sdk.kotlin.services.ssm.serde.serializeDocumentReviewsDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateDocumentMetadataOperationBody(context: ExecutionContext, input: UpdateDocumentMetadataRequest) : ByteArray {
    val serializer = JsonSerializer()

    // DocumentReviews is serialized as a nested struct through serializeDocumentReviewsDocument,
    // while DocumentVersion and Name are plain strings.
    val DOCUMENTREVIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentReviews"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTREVIEWS_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Null properties are skipped, so a request with nothing set yields a struct with no members.
    // endStruct must close the struct before toByteArray reads the output.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.documentReviews?.let{field(DOCUMENTREVIEWS_DESCRIPTOR, it, ::serializeDocumentReviewsDocument)}
        input.documentVersion?.let{field(DOCUMENTVERSION_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
    }.endStruct()

    return serializer.toByteArray()
}
