/*
 * Reads a DocumentDescription JSON object from a shared Deserializer by matching each key to a
 * descriptor. Timestamps and the status enum are converted on the way, and the result is built
 * after correctErrors.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentDescription
import aws.sdk.kotlin.services.ssm.model.DocumentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one DocumentDescription object; keys this client does not model are skipped.
 */
internal fun deserializeDocumentDescriptionDocument(deserializer: Deserializer): DocumentDescription {
    val builder = DocumentDescription.Builder()
    // CreatedDate is read as epoch seconds, so a value of 60 becomes the instant one minute after
    // the Unix epoch.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // A key repeated in the object is assigned again, so its last value is kept.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The wire string is converted with DocumentStatus.fromValue rather than stored
                // raw.
                STATUS_DESCRIPTOR.index -> builder.status = DocumentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read, and before build.
    builder.correctErrors()
    return builder.build()
}
