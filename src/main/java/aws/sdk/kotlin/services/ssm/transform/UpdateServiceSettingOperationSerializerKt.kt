/*
 * Writes an UpdateServiceSetting request as a JSON object with up to two string members, SettingId
 * and SettingValue. Field descriptors name the JSON keys, the object descriptor groups them, and
 * serializeStruct writes each input value that is present. The descriptors are rebuilt on every
 * call, and the finished JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateServiceSettingOperationBody(context: ExecutionContext, input: UpdateServiceSettingRequest): ByteArray {
    val serializer = JsonSerializer()

    val SETTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingId"))

    val SETTINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingValue"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SETTINGID_DESCRIPTOR)
        field(SETTINGVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are left out, so settingId "x" with no value gives {"SettingId":"x"}.
        input.settingId?.let { field(SETTINGID_DESCRIPTOR, it) }
        input.settingValue?.let { field(SETTINGVALUE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
