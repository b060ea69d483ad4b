/*
 * Writes a TargetLocation as a struct through the given Serializer. Each property is paired with
 * its wire name and serial kind in a field descriptor. These descriptors are gathered into an
 * object descriptor that opens the struct. Properties are then written one by one, with any null
 * property left out, and the struct is closed at the end. The nested alarm configuration and each
 * target element are handed to their own document serializers, so their inner layout is decided
 * there.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTargetLocationDocument(serializer: Serializer, input: TargetLocation) {
    // Descriptors are rebuilt on every call, and each JsonSerialName string is the key written for
    // that property.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val EXCLUDEACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeAccounts"))
    val EXECUTIONROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleName"))
    val INCLUDECHILDORGANIZATIONUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeChildOrganizationUnits"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val TARGETLOCATIONALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetLocationAlarmConfiguration"))
    val TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxConcurrency"))
    val TARGETLOCATIONMAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxErrors"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TARGETSMAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetsMaxConcurrency"))
    val TARGETSMAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetsMaxErrors"))
    // The object descriptor lists all eleven fields. The order in which fields are actually
    // written below follows the statements, not this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(EXCLUDEACCOUNTS_DESCRIPTOR)
        field(EXECUTIONROLENAME_DESCRIPTOR)
        field(INCLUDECHILDORGANIZATIONUNITS_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(TARGETLOCATIONALARMCONFIGURATION_DESCRIPTOR)
        field(TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR)
        field(TARGETLOCATIONMAXERRORS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TARGETSMAXCONCURRENCY_DESCRIPTOR)
        field(TARGETSMAXERRORS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out completely, but an empty list still writes its key. For example,
        // accounts = [] writes Accounts with no elements.
        if (input.accounts != null) {
            listField(ACCOUNTS_DESCRIPTOR) {
                for (el0 in input.accounts) {
                    serializeString(el0)
                }
            }
        }
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
        input.targetLocationMaxConcurrency?.let { field(TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR, it) }
        input.targetLocationMaxErrors?.let { field(TARGETLOCATIONMAXERRORS_DESCRIPTOR, it) }
        input.executionRoleName?.let { field(EXECUTIONROLENAME_DESCRIPTOR, it) }
        // The alarm configuration is written as a nested struct by
        // serializeAlarmConfigurationDocument, and only when it is non-null.
        input.targetLocationAlarmConfiguration?.let { field(TARGETLOCATIONALARMCONFIGURATION_DESCRIPTOR, it, ::serializeAlarmConfigurationDocument) }
        // This is the only field written without a null check, so IncludeChildOrganizationUnits
        // appears in every output.
        field(INCLUDECHILDORGANIZATIONUNITS_DESCRIPTOR, input.includeChildOrganizationUnits)
        if (input.excludeAccounts != null) {
            listField(EXCLUDEACCOUNTS_DESCRIPTOR) {
                for (el0 in input.excludeAccounts) {
                    serializeString(el0)
                }
            }
        }
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in input.targets) {
                    // Each Target is wrapped so that serializeTargetDocument writes it as a nested
                    // struct element of the Targets list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
                }
            }
        }
        input.targetsMaxConcurrency?.let { field(TARGETSMAXCONCURRENCY_DESCRIPTOR, it) }
        input.targetsMaxErrors?.let { field(TARGETSMAXERRORS_DESCRIPTOR, it) }
    }.endStruct()
}
