/*
 * Turns one JSON object into a NotificationConfig by matching each key against three registered
 * field descriptors and storing the decoded value in a builder, which is built once the object
 * ends. NotificationEvents is read by a nested list reader on the same deserializer, so the array
 * is consumed in place before the next key is looked up. Enum members are read as strings and
 * converted with their fromValue functions.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NotificationConfig
import aws.sdk.kotlin.services.ssm.model.NotificationEvent
import aws.sdk.kotlin.services.ssm.model.NotificationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a notification setup. Null events in the list are dropped; unknown keys are skipped.
 */
internal fun deserializeNotificationConfigDocument(deserializer: Deserializer): NotificationConfig {
    val builder = NotificationConfig.Builder()
    val NOTIFICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotificationArn"))
    val NOTIFICATIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NotificationEvents"))
    val NOTIFICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NotificationType"))
    // findNextFieldIndex matches incoming keys by their JsonSerialName against the fields
    // registered here, and the when below compares its result with each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONARN_DESCRIPTOR)
        field(NOTIFICATIONEVENTS_DESCRIPTOR)
        field(NOTIFICATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key, and a repeated key is assigned again, so the last one wins. For
        // {"NotificationArn":"a","Extra":1} the first pass sets the Arn, the second skips Extra,
        // and the third gets null and leaves.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NOTIFICATIONARN_DESCRIPTOR.index -> builder.notificationArn = deserializeString()
                NOTIFICATIONEVENTS_DESCRIPTOR.index -> builder.notificationEvents = deserializer.deserializeList(NOTIFICATIONEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<NotificationEvent>()
                    while (hasNextElement()) {
                        // A JSON null is still read through deserializeNull so the stream moves
                        // past it. For ["A",null,"B"] the loop runs three times and the list ends
                        // with two events.
                        if (nextHasValue()) col0.add(NotificationEvent.fromValue(deserializeString())) else deserializeNull()
                    }
                    col0
                }
                NOTIFICATIONTYPE_DESCRIPTOR.index -> builder.notificationType = NotificationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object has been read, so it sees every member that was set, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
