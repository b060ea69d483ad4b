/*
 * Reads the JSON error body of a MalformedResourcePolicyDocumentException into a builder supplied
 * by the caller, copying only the "Message" member.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MalformedResourcePolicyDocumentException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserialize an instance of [MalformedResourcePolicyDocumentException] from the give [payload]
 */
internal fun deserializeMalformedResourcePolicyDocumentExceptionError(builder: MalformedResourcePolicyDocumentException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's keys until findNextFieldIndex returns null at the end of the object.
        // The value of any key other than "Message" is skipped, so unexpected members do not make
        // parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "Message" appears more than once, each occurrence overwrites the previous
                // one, so the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
