/*
 * Turns the HTTP reply to a GetDocument call into either a GetDocumentResponse or a thrown
 * exception. The deserializer checks the status first. Any non-success status goes to
 * throwGetDocumentError, which reads the error code from the headers and body and picks an
 * exception to throw. Otherwise the JSON body is walked key by key into a response builder, and
 * list elements are handed to per-element readers. After that, correctErrors runs on the builder
 * and the result is built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AttachmentContent
import aws.sdk.kotlin.services.ssm.model.DocumentFormat
import aws.sdk.kotlin.services.ssm.model.DocumentRequires
import aws.sdk.kotlin.services.ssm.model.DocumentStatus
import aws.sdk.kotlin.services.ssm.model.DocumentType
import aws.sdk.kotlin.services.ssm.model.GetDocumentResponse
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetDocumentOperationDeserializer : HttpDeserializer.NonStreaming<GetDocumentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDocumentResponse {
        // A null payload becomes an empty array, so the error path always gets bytes. Because
        // throwGetDocumentError returns Nothing, none of the lines below run when the status is
        // not a success.
        if (!call.response.status.isSuccess()) throwGetDocumentError(context, call, payload ?: ByteArray(0))
        val builder = GetDocumentResponse.Builder()
        // With no payload, every field stays unset, but a response is still built and returned.
        if (payload != null) deserializeGetDocumentOperationBody(builder, payload)
        // This runs after the body is read, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type Nothing means every path through this function ends in a throw.
 */
internal fun throwGetDocumentError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The wrapped call carries the payload that was already read, so the per-code deserializers
    // and the error metadata all work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic SsmException is thrown with the parse
        // failure as its cause. No error details exist yet, so null is passed for them.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Three known codes map to their own deserializers. Any other code, including a missing one,
    // falls back to a plain SsmException with the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDocumentVersion" -> InvalidDocumentVersionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are rebuilt on each call. Each field's index comes from the order of the field
 * calls in OBJ_DESCRIPTOR, and the when below matches on those indices.
 */
internal fun deserializeGetDocumentOperationBody(builder: GetDocumentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTACHMENTSCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachmentsContent"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REQUIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Requires"))
    val REVIEWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReviewStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusInformation"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTSCONTENT_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUIRES_DESCRIPTOR)
        field(REVIEWSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSINFORMATION_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    // A key that matches no descriptor falls to the else branch and its value is skipped, so
    // unknown keys in the reply do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTACHMENTSCONTENT_DESCRIPTOR.index -> {
                    // Null entries in the list are consumed and dropped, so a JSON list [a, null,
                    // b] yields two AttachmentContent items.
                    val col0 = mutableListOf<AttachmentContent>()
                    deserializer.deserializeList(ATTACHMENTSCONTENT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeAttachmentContentDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is set even when it is empty, so an empty JSON array gives an empty
                    // list rather than leaving the field unset.
                    builder.attachmentsContent = col0
                }
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                // CreatedDate is read as a count of seconds since the epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                DOCUMENTFORMAT_DESCRIPTOR.index -> builder.documentFormat = DocumentFormat.fromValue(deserializeString())
                DOCUMENTTYPE_DESCRIPTOR.index -> builder.documentType = DocumentType.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REQUIRES_DESCRIPTOR.index -> {
                    // Same handling as AttachmentsContent: null elements are skipped and only real
                    // DocumentRequires entries are kept.
                    val col1 = mutableListOf<DocumentRequires>()
                    deserializer.deserializeList(REQUIRES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el1 = deserializeDocumentRequiresDocument(deserializer)
                                col1.add(el1)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.requires = col1
                }
                REVIEWSTATUS_DESCRIPTOR.index -> builder.reviewStatus = ReviewStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = DocumentStatus.fromValue(deserializeString())
                STATUSINFORMATION_DESCRIPTOR.index -> builder.statusInformation = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
