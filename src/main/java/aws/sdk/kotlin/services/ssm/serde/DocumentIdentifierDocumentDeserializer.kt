/*
 * Reads one DocumentIdentifier object from the Deserializer into a builder and returns the built
 * value. Field descriptors are created on each call and registered in one object descriptor.
 * deserializeStruct then walks the incoming members, and each member's index picks the branch that
 * decodes it and sets the matching builder property. List members are read element by element, and
 * nested structures are handed to the DocumentRequires and Tag document deserializers, which read
 * from the same deserializer. Members that are absent leave their builder property untouched, and
 * correctErrors runs only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentFormat
import aws.sdk.kotlin.services.ssm.model.DocumentIdentifier
import aws.sdk.kotlin.services.ssm.model.DocumentRequires
import aws.sdk.kotlin.services.ssm.model.DocumentType
import aws.sdk.kotlin.services.ssm.model.PlatformType
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.sdk.kotlin.services.ssm.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDocumentIdentifierDocument(deserializer: Deserializer): DocumentIdentifier {
    val builder = DocumentIdentifier.Builder()
    val AUTHOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Author"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOCUMENTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentFormat"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PLATFORMTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlatformTypes"))
    val REQUIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Requires"))
    val REVIEWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReviewStatus"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetType"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    // The when branches below compare findNextFieldIndex against these descriptors' indices, so
    // each descriptor used there has to be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHOR_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOCUMENTFORMAT_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PLATFORMTYPES_DESCRIPTOR)
        field(REQUIRES_DESCRIPTOR)
        field(REVIEWSTATUS_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may arrive in any order, since each pass of the loop decodes whichever member
        // comes next; a member that appears twice simply overwrites the earlier builder value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHOR_DESCRIPTOR.index -> builder.author = deserializeString()
                // CreatedDate is read as a numeric epoch-seconds value, so an input of 1.5 becomes
                // an instant 1.5 seconds after the Unix epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Enum members arrive as strings and are mapped to their model type through
                // fromValue, and the same applies to DocumentType and ReviewStatus.
                DOCUMENTFORMAT_DESCRIPTOR.index -> builder.documentFormat = DocumentFormat.fromValue(deserializeString())
                DOCUMENTTYPE_DESCRIPTOR.index -> builder.documentType = DocumentType.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Null elements are consumed with deserializeNull but never added, so an incoming
                // list of three entries with one null yields a two-element list; an empty incoming
                // list yields an empty list rather than null.
                PLATFORMTYPES_DESCRIPTOR.index -> builder.platformTypes = deserializer.deserializeList(PLATFORMTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<PlatformType>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = PlatformType.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                REQUIRES_DESCRIPTOR.index -> builder.requires = deserializer.deserializeList(REQUIRES_DESCRIPTOR) {
                    val col0 = mutableListOf<DocumentRequires>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each non-null element is a nested structure, and the same
                            // deserializer is passed along so reading continues in place for the
                            // next element.
                            val el0 = deserializeDocumentRequiresDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                REVIEWSTATUS_DESCRIPTOR.index -> builder.reviewStatus = ReviewStatus.fromValue(deserializeString())
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Tags follow the same pattern as Requires: nested Tag structures are
                            // read in place, and null entries are dropped.
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // The null branch is the only way out of the loop; any member index not matched
                // above reaches the following else branch, where its value is skipped so that
                // unknown members do not stop parsing.
                null -> break@loop // find next field returns null when we hit the end
                else -> skipValue()
            }
        }
    }

    // This runs after every member has been read, so it sees the final values of all properties
    // before build creates the result.
    builder.correctErrors()
    return builder.build()
}
