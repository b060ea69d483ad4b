/*
 * Reads one association status object from JSON into its builder. Eleven descriptors name the JSON
 * keys, and each is registered with the object descriptor. The loop compares the index returned by
 * findNextFieldIndex against them to pick the builder property to set. Ten members are strings and
 * ExecutionDate is a timestamp; correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceAssociationStatusInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one association status object; unknown keys are skipped.
 */
internal fun deserializeInstanceAssociationStatusInfoDocument(deserializer: Deserializer): InstanceAssociationStatusInfo {
    val builder = InstanceAssociationStatusInfo.Builder()
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val ASSOCIATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    val ASSOCIATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationVersion"))
    val DETAILEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DetailedStatus"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val EXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionDate"))
    val EXECUTIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionSummary"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // Registering a descriptor here gives it the index that the when branches below compare
    // against, so a descriptor used in the loop must also be added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
        field(ASSOCIATIONNAME_DESCRIPTOR)
        field(ASSOCIATIONVERSION_DESCRIPTOR)
        field(DETAILEDSTATUS_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(EXECUTIONDATE_DESCRIPTOR)
        field(EXECUTIONSUMMARY_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An unknown key falls to skipValue, which consumes its value so the next
            // findNextFieldIndex call starts at the following key.
            when (findNextFieldIndex()) {
                // A key that appears more than once is assigned again, so the last value wins.
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                ASSOCIATIONNAME_DESCRIPTOR.index -> builder.associationName = deserializeString()
                ASSOCIATIONVERSION_DESCRIPTOR.index -> builder.associationVersion = deserializeString()
                DETAILEDSTATUS_DESCRIPTOR.index -> builder.detailedStatus = deserializeString()
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                // ExecutionDate arrives as epoch seconds, a JSON number of seconds since the Unix
                // epoch; for example, 86400 reads as exactly one day after the epoch.
                EXECUTIONDATE_DESCRIPTOR.index -> builder.executionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONSUMMARY_DESCRIPTOR.index -> builder.executionSummary = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The end of the object ends the loop, and every member not seen stays unset in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after parsing and before build, whichever keys were present.
    builder.correctErrors()
    return builder.build()
}
