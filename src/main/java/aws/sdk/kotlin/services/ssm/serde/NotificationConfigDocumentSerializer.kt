/*
 * Writes a NotificationConfig as a JSON object. The three descriptors name the keys, and
 * serializeStruct opens the object, runs the block that writes each present member in the order
 * shown, and closes it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NotificationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a notification setup; null members are left out and enums go out as their value.
 */
internal fun serializeNotificationConfigDocument(serializer: Serializer, input: NotificationConfig) {
    val NOTIFICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotificationArn"))
    val NOTIFICATIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NotificationEvents"))
    val NOTIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NotificationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONARN_DESCRIPTOR)
        field(NOTIFICATIONEVENTS_DESCRIPTOR)
        field(NOTIFICATIONTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.notificationArn?.let { field(NOTIFICATIONARN_DESCRIPTOR, it) }
        // An absent list writes no NotificationEvents key at all, while an empty list still writes
        // it as [].
        if (input.notificationEvents != null) {
            listField(NOTIFICATIONEVENTS_DESCRIPTOR) {
                for (el0 in input.notificationEvents) {
                    // Each event goes out as its value string, the same form the deserializer
                    // passes to NotificationEvent.fromValue.
                    serializeString(el0.value)
                }
            }
        }
        input.notificationType?.let { field(NOTIFICATIONTYPE_DESCRIPTOR, it.value) }
    }
}
