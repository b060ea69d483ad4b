/*
 * Reads a ServiceSetting from a Deserializer positioned at a JSON object and returns the built
 * value. Unlike the error readers beside it, it takes an existing Deserializer rather than raw
 * bytes. It also finishes the builder itself with correctErrors and build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ServiceSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeServiceSettingDocument(deserializer: Deserializer): ServiceSetting {
    val builder = ServiceSetting.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    // LastModifiedDate is the only field not declared as a string; it is declared as a Timestamp.
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedDate"))
    val LASTMODIFIEDUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedUser"))
    val SETTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingId"))
    val SETTINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingValue"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LASTMODIFIEDUSER_DESCRIPTOR)
        field(SETTINGID_DESCRIPTOR)
        field(SETTINGVALUE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The JSON number is read as epoch seconds, so 1600000000 becomes the Instant that
                // many seconds after the Unix epoch. Using another format here would misread the
                // date.
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDUSER_DESCRIPTOR.index -> builder.lastModifiedUser = deserializeString()
                SETTINGID_DESCRIPTOR.index -> builder.settingId = deserializeString()
                SETTINGVALUE_DESCRIPTOR.index -> builder.settingValue = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Reaching the end of the object returns null and ends the loop. Unknown keys are
                // skipped, so fields outside these six do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field has been read and before build, so it sees
    // the parsed values.
    builder.correctErrors()
    return builder.build()
}
