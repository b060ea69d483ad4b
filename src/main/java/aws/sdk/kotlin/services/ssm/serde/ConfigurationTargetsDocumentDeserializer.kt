/*
 * Reads a ConfigurationTargets object whose one known key holds a list of AzureSubscription
 * objects. Each element is parsed by deserializeAzureSubscriptionDocument on the same
 * deserializer. The collected list is assigned to the builder once the array has been read.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AzureSubscription
import aws.sdk.kotlin.services.ssm.model.ConfigurationTargets
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ConfigurationTargets object. Null entries in AzureSubscriptions are dropped.
 */
internal fun deserializeConfigurationTargetsDocument(deserializer: Deserializer): ConfigurationTargets {
    val builder = ConfigurationTargets.Builder()
    val AZURESUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AzureSubscriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZURESUBSCRIPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is assembled locally and assigned in one step, so a repeated
                // AzureSubscriptions key replaces the earlier list.
                AZURESUBSCRIPTIONS_DESCRIPTOR.index -> builder.azureSubscriptions = deserializer.deserializeList(AZURESUBSCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AzureSubscription>()
                    while (hasNextElement()) {
                        // nextHasValue tells a JSON null apart from an object, and deserializeNull
                        // consumes the null. So [null,{...}] yields one subscription and [] yields
                        // an empty list.
                        val el0 = if (nextHasValue()) { deserializeAzureSubscriptionDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
