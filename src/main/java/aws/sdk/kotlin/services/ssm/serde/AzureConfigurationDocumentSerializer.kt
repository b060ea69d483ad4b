/*
 * Writes an AzureConfiguration as a struct of up to five named keys through the given Serializer.
 * Descriptors for each key are built on every call and registered on one object descriptor, and
 * that descriptor then drives serializeStruct. The nested Targets value is handed off to
 * serializeConfigurationTargetsDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AzureConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAzureConfigurationDocument(serializer: Serializer, input: AzureConfiguration) {
    val APPLICATIONDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationDisplayName"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Targets"))
    val TENANTDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantDisplayName"))
    val TENANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONDISPLAYNAME_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TENANTDISPLAYNAME_DESCRIPTOR)
        field(TENANTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // TenantId and ApplicationId are written unconditionally, while the two display names and
        // Targets are written only when non-null, so an absent optional value produces no key at
        // all rather than a JSON null.
        field(TENANTID_DESCRIPTOR, input.tenantId)
        input.tenantDisplayName?.let { field(TENANTDISPLAYNAME_DESCRIPTOR, it) }
        field(APPLICATIONID_DESCRIPTOR, input.applicationId)
        input.applicationDisplayName?.let { field(APPLICATIONDISPLAYNAME_DESCRIPTOR, it) }
        // Targets is a struct, not a primitive, so a function reference is passed to write its
        // body inside this object.
        input.targets?.let { field(TARGETS_DESCRIPTOR, it, ::serializeConfigurationTargetsDocument) }
    }
}
