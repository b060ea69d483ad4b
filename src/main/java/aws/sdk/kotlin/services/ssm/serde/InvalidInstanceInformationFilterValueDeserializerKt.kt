/*
 * Parses the JSON error body for InvalidInstanceInformationFilterValue, copying the lowercase
 * "message" key into the builder and skipping other keys. deserializeStruct scopes reading to one
 * object described by a single string field.
 */
@file:JvmName("InvalidInstanceInformationFilterValueDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidInstanceInformationFilterValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidInstanceInformationFilterValueError(
    builder: InvalidInstanceInformationFilterValue.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val descriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once the object's fields are exhausted, ending
                // the loop; for {"message":"m","code":1} message becomes "m" and code is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
