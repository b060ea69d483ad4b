/*
 * Reads a CloudConnectorConfiguration union from a Deserializer, where exactly one variant key is
 * expected in the object. Recognised keys build the AzureConfiguration variant, any other key
 * yields SdkUnknown, and an object with no usable key is an error.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CloudConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudConnectorConfigurationDocument(deserializer: Deserializer): CloudConnectorConfiguration {
    // Holds the variant chosen so far; the last key handled in the loop decides the result.
    var value: CloudConnectorConfiguration? = null
    val AZURECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AzureConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is ignored rather than treated as an unknown variant, so
        // {"__type":"t","AzureConfiguration":{...}} still gives AzureConfiguration.
        trait(IgnoreKey("__type"))
        field(AZURECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read with the same deserializer, which is positioned at
                // this key's value.
                AZURECONFIGURATION_DESCRIPTOR.index -> value = CloudConnectorConfiguration.AzureConfiguration(deserializeAzureConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised key is consumed and marks the union as unknown; a later
                    // AzureConfiguration key would overwrite this.
                    value = CloudConnectorConfiguration.SdkUnknown
                }
            }
        }
    }
    // An empty object, or one holding only "__type", leaves value null and ends in this exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: CloudConnectorConfiguration")
}
