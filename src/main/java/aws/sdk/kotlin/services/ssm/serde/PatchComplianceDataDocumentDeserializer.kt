/*
 * Turns one JSON object into a PatchComplianceData by walking its keys and storing each recognised
 * value on a builder. Of the seven descriptors, five are read as plain strings, InstalledTime as
 * an instant, and State through the PatchComplianceDataState conversion. After the object ends,
 * correctErrors is called on the builder and build returns the finished value.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchComplianceData
import aws.sdk.kotlin.services.ssm.model.PatchComplianceDataState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePatchComplianceDataDocument(deserializer: Deserializer): PatchComplianceData {
    val builder = PatchComplianceData.Builder()
    // CVEIds is declared with a single String kind and is read below as one string, not as a list.
    val CVEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CVEIds"))
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    // The Timestamp kind pairs with the EPOCH_SECONDS format chosen where this value is read.
    val INSTALLEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InstalledTime"))
    val KBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KBId"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CVEIDS_DESCRIPTOR)
        field(CLASSIFICATION_DESCRIPTOR)
        field(INSTALLEDTIME_DESCRIPTOR)
        field(KBID_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CVEIDS_DESCRIPTOR.index -> builder.cveIds = deserializeString()
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                // The value is taken as seconds since the Unix epoch, so 0 maps to the epoch
                // itself and 60 to one minute after it.
                INSTALLEDTIME_DESCRIPTOR.index -> builder.installedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                KBID_DESCRIPTOR.index -> builder.kbId = deserializeString()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                // The state arrives as text, and fromValue maps it onto PatchComplianceDataState.
                STATE_DESCRIPTOR.index -> builder.state = PatchComplianceDataState.fromValue(deserializeString())
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // The end of the object leaves the loop so the builder can be finished.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}
