/*
 * Writes ConfigurationTargets as a JSON object whose AzureSubscriptions array holds one object per
 * element, each written by serializeAzureSubscriptionDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ConfigurationTargets
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ConfigurationTargets object; a null list is left out, an empty one is kept.
 */
internal fun serializeConfigurationTargetsDocument(serializer: Serializer, input: ConfigurationTargets) {
    val AZURESUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AzureSubscriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZURESUBSCRIPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With two subscriptions the output is {"AzureSubscriptions":[{...},{...}]}.
        if (input.azureSubscriptions != null) {
            listField(AZURESUBSCRIPTIONS_DESCRIPTOR) {
                for (el0 in input.azureSubscriptions) {
                    // asSdkSerializable pairs the element with its serializer function, so
                    // serializeSdkSerializable can write it as a nested object in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAzureSubscriptionDocument))
                }
            }
        }
    }
}
