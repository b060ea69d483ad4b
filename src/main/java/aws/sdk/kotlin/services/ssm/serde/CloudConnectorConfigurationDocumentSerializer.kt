/*
 * Writes a CloudConnectorConfiguration union as a JSON object. The member is picked by the
 * variant's runtime type, and AzureConfiguration's value is handed to
 * serializeAzureConfigurationDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CloudConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the union as an object with one key, the variant's name. SdkUnknown cannot be sent.
 */
internal fun serializeCloudConnectorConfigurationDocument(serializer: Serializer, input: CloudConnectorConfiguration) {
    // The Struct kind matches the nested object written by serializeAzureConfigurationDocument,
    // giving {"AzureConfiguration":{...}}.
    val AZURECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AzureConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZURECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The branches cover the listed variants one by one, so adding a variant needs its own
        // branch and a new descriptor registered in OBJ_DESCRIPTOR.
        when (input) {
            is CloudConnectorConfiguration.AzureConfiguration -> field(AZURECONFIGURATION_DESCRIPTOR, input.value, ::serializeAzureConfigurationDocument)
            is CloudConnectorConfiguration.SdkUnknown -> throw IllegalArgumentException("Cannot serialize SdkUnknown")
        }
    }
}
