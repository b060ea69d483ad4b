/*
 * Turns a CreateDocumentRequest into the JSON bytes sent as the CreateDocument request body. Each
 * field descriptor pairs a request property with its JSON key and kind, and all of them are
 * gathered into one object descriptor. serializeStruct then writes only the properties that are
 * non-null. List properties hand each element to a per-type serde function, and enum properties
 * write their value string.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest
import aws.sdk.kotlin.services.ssm.serde.serializeAttachmentsSourceDocument
import aws.sdk.kotlin.services.ssm.serde.serializeDocumentRequiresDocument
import aws.sdk.kotlin.services.ssm.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The context parameter is not read here, so the output depends only on input.
 */
internal fun serializeCreateDocumentOperationBody(context: ExecutionContext, input: CreateDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName string is the key written into the body, so changing it changes what goes
    // over the wire.
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attachments"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REQUIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Requires"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetType"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // Each descriptor later passed to field or listField is registered here on the object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUIRES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the Attachments key out entirely. An empty non-null list still opens
        // the field, with no elements in it.
        if (input.attachments != null) {
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (el0 in input.attachments) {
                    // asSdkSerializable pairs each element with
                    // serializeAttachmentsSourceDocument, and that function writes the element's
                    // own content.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAttachmentsSourceDocument))
                }
            }
        }

        input.content?.let {
            field(CONTENT_DESCRIPTOR, it)
        }

        input.displayName?.let {
            field(DISPLAYNAME_DESCRIPTOR, it)
        }

        input.documentFormat?.let {
            // The enum's value string is written, not the Kotlin enum object.
            field(DOCUMENTFORMAT_DESCRIPTOR, it.value)
        }

        input.documentType?.let {
            field(DOCUMENTTYPE_DESCRIPTOR, it.value)
        }

        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }

        // Requires and Tags follow the same null-skipping list pattern as Attachments, each with
        // its own element serializer.
        if (input.requires != null) {
            listField(REQUIRES_DESCRIPTOR) {
                for (el0 in input.requires) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDocumentRequiresDocument))
                }
            }
        }

        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }

        input.targetType?.let {
            field(TARGETTYPE_DESCRIPTOR, it)
        }

        input.versionName?.let {
            field(VERSIONNAME_DESCRIPTOR, it)
        }
    }

    // The serializer buffers every write, so the bytes are taken only after serializeStruct has
    // finished the object.
    return serializer.toByteArray()
}
