/*
 * Reads a JSON error body and copies its "message" string onto a ParameterPatternMismatchException
 * builder. Any other keys in the body are read past and discarded.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterPatternMismatchException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterPatternMismatchExceptionError(builder: ParameterPatternMismatchException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The object descriptor lists only this field, so "message", matched exactly in lowercase, is
    // the only key whose value is kept.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys the descriptor doesn't list go to skipValue, so parsing moves on to the next
            // key instead of failing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
