/*
 * Fills a MaxDocumentSizeExceeded builder from a JSON error payload, reading only the "Message"
 * member. The caller builds the exception afterwards.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaxDocumentSizeExceeded
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserialize an instance of [MaxDocumentSizeExceeded] from the give [payload]
 */
internal fun deserializeMaxDocumentSizeExceededError(builder: MaxDocumentSizeExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over the object's keys. findNextFieldIndex returns null once the object ends,
        // which exits the loop, and the values of unrecognized keys are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "Message" appears twice, the later value replaces the earlier one.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
