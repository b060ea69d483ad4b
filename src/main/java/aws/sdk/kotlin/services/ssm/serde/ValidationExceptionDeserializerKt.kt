/*
 * Reads a ValidationException error body into the caller's builder by walking the JSON object key
 * by key. message and reasonCode are set only when their keys appear.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the caller's builder from a JSON error body: Message and ReasonCode; other keys are skipped.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReasonCode"))
    // The build order fixes the indices that the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REASONCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key appears twice, it is assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASONCODE_DESCRIPTOR.index -> builder.reasonCode = deserializeString()
                // A null from findNextFieldIndex marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
