/*
 * Reads one ParameterMetadata object from a Deserializer it is given rather than from raw bytes,
 * so the caller decides where in the JSON stream reading starts. Twelve field descriptors, one per
 * key, are registered in an object descriptor. The struct loop matches each key to its descriptor
 * index, stores the decoded value in the builder and skips keys it does not know. The Policies
 * list is decoded element by element through deserializeParameterInlinePolicyDocument, and
 * correctErrors runs inside the struct block after the last key, before build produces the result.
 */
@file:JvmName("ParameterMetadataDocumentDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterInlinePolicy
import aws.sdk.kotlin.services.ssm.model.ParameterMetadata
import aws.sdk.kotlin.services.ssm.model.ParameterTier
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeParameterMetadataDocument(deserializer: Deserializer): ParameterMetadata {
    val builder = ParameterMetadata.Builder()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))

    val ALLOWEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AllowedPattern"))

    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))

    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyId"))

    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedDate"))

    val LASTMODIFIEDUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedUser"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Policies"))

    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Tier"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Version"))

    // Indices are handed out in the order of these field calls, so each descriptor's index is
    // distinct and the when branches below cannot overlap.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ALLOWEDPATTERN_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LASTMODIFIEDUSER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ALLOWEDPATTERN_DESCRIPTOR.index -> builder.allowedPattern = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                // LastModifiedDate arrives as a JSON number of seconds since the Unix epoch.
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDUSER_DESCRIPTOR.index -> builder.lastModifiedUser = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The list is read with the outer deserializer, so nested policy objects are read
                // from the same stream as this struct.
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ParameterInlinePolicy>()
                    while (hasNextElement()) {
                        // Null entries are dropped rather than stored: a body of [p1, null, p2]
                        // gives a two-element list.
                        val el0 = if (nextHasValue()) deserializeParameterInlinePolicyDocument(deserializer) else deserializeNull()
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // Tier and Type arrive as plain strings and are converted to their enum types with
                // fromValue.
                TIER_DESCRIPTOR.index -> builder.tier = ParameterTier.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ParameterType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()

                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs once the loop has reached the end of the object, before leaving the struct scope.
        builder.correctErrors()
    }

    return builder.build()
}
