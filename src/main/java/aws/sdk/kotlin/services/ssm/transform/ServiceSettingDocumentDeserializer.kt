/*
 * Reads a JSON object into a ServiceSetting. It first builds one field descriptor per known key
 * and registers them in an object descriptor. It then walks the object's keys in whatever order
 * they arrive, storing each matched value on a builder. Unknown keys are skipped, and the builder
 * is finished only after the walk ends.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ServiceSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeServiceSettingDocument(deserializer: Deserializer): ServiceSetting {
    val builder = ServiceSetting.Builder()
    // The JSON names here must match the wire keys exactly; a key spelled any other way falls
    // through to skipValue and its value is dropped.
    val ARNDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val LastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedDate"))
    val LastModifiedUserDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedUser"))
    val SettingIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingId"))
    val SettingValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingValue"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ARNDescriptor)
        field(LastModifiedDateDescriptor)
        field(LastModifiedUserDescriptor)
        field(SettingIdDescriptor)
        field(SettingValueDescriptor)
        field(StatusDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARNDescriptor.index -> builder.arn = deserializeString()
                // Although the field is declared as Timestamp, its value is read as a string token
                // and converted with Instant.fromEpochSeconds.
                LastModifiedDateDescriptor.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                LastModifiedUserDescriptor.index -> builder.lastModifiedUser = deserializeString()
                SettingIdDescriptor.index -> builder.settingId = deserializeString()
                SettingValueDescriptor.index -> builder.settingValue = deserializeString()
                StatusDescriptor.index -> builder.status = deserializeString()
                // findNextFieldIndex returns null once the object has no more keys, which is the
                // only exit from the loop; a repeated key simply overwrites the earlier value on
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
