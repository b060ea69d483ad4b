/*
 * Reads a JSON object into an AzureConfiguration builder: four string fields are copied directly,
 * while Targets is handed to deserializeConfigurationTargetsDocument as a nested struct. The loop
 * matches each key to its descriptor, skips keys it does not know and stops when no field remains,
 * after which correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AzureConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAzureConfigurationDocument(deserializer: Deserializer): AzureConfiguration {
    val builder = AzureConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONDISPLAYNAME_DESCRIPTOR.index -> builder.applicationDisplayName = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // The nested reader gets the same deserializer, so it consumes the whole Targets
                // object before the loop asks for the next field.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializeConfigurationTargetsDocument(deserializer)
                TENANTDISPLAYNAME_DESCRIPTOR.index -> builder.tenantDisplayName = deserializeString()
                TENANTID_DESCRIPTOR.index -> builder.tenantId = deserializeString()
                // A null index marks the end of the object; any unlisted key, such as an extra
                // "Notes" entry, goes to skipValue and leaves the builder unchanged.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
