/*
 * Writes a TargetLocation as a JSON object through the smithy serializer, emitting a key only for
 * each non-null property among accounts, regions, the two TargetLocation limits, the execution
 * role name and the alarm configuration. objDescriptor registers only these six fields, so
 * properties that the deserializer in this program also reads, such as Targets or ExcludeAccounts,
 * are not written here. Lists are written one string at a time, and the alarm configuration is
 * delegated to serializeAlarmConfigurationDocument.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTargetLocationDocument(serializer: Serializer, input: TargetLocation) {
    val accountsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val executionRoleNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleName"))
    val regionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val alarmConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetLocationAlarmConfiguration"))
    val maxConcurrencyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxConcurrency"))
    val maxErrorsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxErrors"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountsDescriptor)
        field(executionRoleNameDescriptor)
        field(regionsDescriptor)
        field(alarmConfigurationDescriptor)
        field(maxConcurrencyDescriptor)
        field(maxErrorsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Only null is checked, so an empty list is still written as an empty array, while a null
        // list writes no key.
        if (input.accounts != null) {
            listField(accountsDescriptor) {
                for (el0 in input.accounts) {
                    serializeString(el0)
                }
            }
        }
        if (input.regions != null) {
            listField(regionsDescriptor) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
        // Because of the ?.let, a null property produces no key at all rather than a JSON null.
        input.targetLocationMaxConcurrency?.let { field(maxConcurrencyDescriptor, it) }
        input.targetLocationMaxErrors?.let { field(maxErrorsDescriptor, it) }
        input.executionRoleName?.let { field(executionRoleNameDescriptor, it) }
        input.targetLocationAlarmConfiguration?.let {
            // The function reference receives the serializer and the nested value, and it writes
            // the alarm configuration as an inner object under this key.
            field(alarmConfigurationDescriptor, it, ::serializeAlarmConfigurationDocument)
        }
    }
}
