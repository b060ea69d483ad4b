/*
 * Turns the HTTP body of an AssociationVersionLimitExceeded error into that exception. The class
 * is the HttpDeserializer entry point and passes a non-null payload to the private helper. The
 * helper parses the JSON body and fills only the message on the builder that the class passed in.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AssociationVersionLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AssociationVersionLimitExceededDeserializer : HttpDeserializer.NonStreaming<AssociationVersionLimitExceeded> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): AssociationVersionLimitExceeded {
        val builder = AssociationVersionLimitExceeded.Builder()

        // A null payload skips parsing, so the error is still built, just with no message set.
        if (payload != null) {
            deserializeAssociationVersionLimitExceededError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun deserializeAssociationVersionLimitExceededError(builder: AssociationVersionLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the Message key is mapped. Any other key in the error body is skipped with skipValue,
    // and the loop ends when no field remains.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
