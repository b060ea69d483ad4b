/*
 * Writes a DocumentReviews value as a JSON object through the given Serializer, always emitting
 * Action and emitting Comment only when present; each comment element goes to
 * serializeDocumentReviewCommentSourceDocument, which writes it as its own nested object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentReviews
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentReviewsDocument(serializer: Serializer, input: DocumentReviews) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Comment"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        field(ACTION_DESCRIPTOR, input.action.value)
        // A null comment list leaves the Comment key out entirely, whereas an empty list still
        // writes Comment as an empty array.
        if (input.comment != null) {
            listField(COMMENT_DESCRIPTOR) {
                for (el0 in input.comment) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDocumentReviewCommentSourceDocument))
                }
            }
        }
    }
}
