/*
 * Builds one OpsItem from a JSON object by matching each key to one of twelve registered
 * descriptors and assigning the decoded value to the builder. Strings and the Int priority are
 * read straight from the stream, and the two times are decoded as instants. OperationalData is a
 * nested map whose values go to deserializeOpsItemDataValueDocument on the same deserializer. Keys
 * may arrive in any order, and the item is built only after the loop ends.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.OpsItem
import aws.sdk.kotlin.services.ssm.model.OpsItemDataValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one OpsItem; timestamps are epoch seconds and keys it does not know are skipped.
 */
internal fun deserializeOpsItemDocument(deserializer: Deserializer): OpsItem {
    val builder = OpsItem.Builder()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val OPERATIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OperationalData"))
    val OPSITEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemArn"))
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    // The order here need not match the JSON, because findNextFieldIndex looks keys up by name and
    // returns the registered index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(OPERATIONALDATA_DESCRIPTOR)
        field(OPSITEMARN_DESCRIPTOR)
        field(OPSITEMID_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString()
                // A value of 60 becomes the instant one minute after the Unix epoch;
                // LastModifiedTime below is decoded the same way.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The map reader runs on the outer deserializer, so the nested object is consumed
                // from the current stream position before the loop asks for the next key.
                OPERATIONALDATA_DESCRIPTOR.index -> builder.operationalData = deserializer.deserializeMap(OPERATIONALDATA_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, OpsItemDataValue>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // key() is read before the value. A null value is consumed and its key
                        // dropped, so {"a":{"Value":"1"},"b":null} gives a map holding only a.
                        if (nextHasValue()) map0[k0] = deserializeOpsItemDataValueDocument(deserializer) else deserializeNull()
                    }
                    map0
                }
                OPSITEMARN_DESCRIPTOR.index -> builder.opsItemArn = deserializeString()
                OPSITEMID_DESCRIPTOR.index -> builder.opsItemId = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, so it sees the full set of parsed members before build.
    builder.correctErrors()
    return builder.build()
}
