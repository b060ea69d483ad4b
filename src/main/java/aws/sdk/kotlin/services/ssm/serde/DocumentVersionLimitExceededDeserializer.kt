/*
 * Turns an error response body into a DocumentVersionLimitExceeded. The HttpDeserializer entry
 * point creates a builder and passes the payload to a private helper only when a payload exists;
 * the helper parses the JSON and copies the Message key into the builder. A missing body still
 * yields an exception, just with no message taken from the body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentVersionLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DocumentVersionLimitExceededDeserializer : HttpDeserializer.NonStreaming<DocumentVersionLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DocumentVersionLimitExceeded {
        val builder = DocumentVersionLimitExceeded.Builder()
        if (payload != null) {
            deserializeDocumentVersionLimitExceededError(builder, payload)
        }
        // Runs whether or not a body was parsed, so both paths reach build() through the same
        // step.
        builder.correctErrors()
        return builder.build()
        }
    }

private fun deserializeDocumentVersionLimitExceededError(builder: DocumentVersionLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only Message is described, so any other key in the error body lands in the skip branch and
    // is ignored.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
