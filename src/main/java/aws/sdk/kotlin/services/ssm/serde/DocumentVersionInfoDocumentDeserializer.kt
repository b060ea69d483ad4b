/*
 * Reads one DocumentVersionInfo from a JSON object by scanning its keys in whatever order they
 * arrive and dispatching each one on the index of the matching field descriptor. Known keys fill
 * the builder, unknown keys are skipped, and the loop stops when no key remains;
 * builder.correctErrors() then runs before build() produces the result.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentFormat
import aws.sdk.kotlin.services.ssm.model.DocumentStatus
import aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDocumentVersionInfoDocument(deserializer: Deserializer): DocumentVersionInfo {
    val builder = DocumentVersionInfo.Builder()
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val ISDEFAULTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsDefaultVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REVIEWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReviewStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusInformation"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // Each descriptor must be registered here for findNextFieldIndex below to match it; a key
    // whose descriptor is left out of this list falls into the skip branch.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(ISDEFAULTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVIEWSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSINFORMATION_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedDate is read as epoch seconds, so a value such as 1600000000.5 becomes
                // the instant half a second past second 1600000000.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Enum fields pass the raw string through fromValue, so each enum type decides how
                // an unrecognised string is mapped.
                DOCUMENTFORMAT_DESCRIPTOR.index -> builder.documentFormat = DocumentFormat.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                // The JSON key IsDefaultVersion lands on the builder property defaultVersion, so
                // both names must be kept in step when either side changes.
                ISDEFAULTVERSION_DESCRIPTOR.index -> builder.defaultVersion = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVIEWSTATUS_DESCRIPTOR.index -> builder.reviewStatus = ReviewStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = DocumentStatus.fromValue(deserializeString())
                STATUSINFORMATION_DESCRIPTOR.index -> builder.statusInformation = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // A null index marks the end of the object; keys absent from the input leave their
                // builder properties untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
