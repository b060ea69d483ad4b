/*
 * Parses a JSON error body into an InvalidFilter builder, setting only its message from the
 * "Message" key. A one-field object descriptor drives deserializeStruct, and the loop walks the
 * object's fields until findNextFieldIndex returns null.
 */
@file:JvmName("InvalidFilterDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidFilterError(builder: InvalidFilter.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val descriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Fields other than Message go to skipValue, so {"Message":"bad","__type":"x"}
                // yields message "bad"; a repeated Message key overwrites the earlier value.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
