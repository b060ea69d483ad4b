/*
 * Reads a DocumentReviewerResponseSource from a JSON object one key at a time into a builder,
 * which is built after the object ends. The Comment list is read element by element. Each non-null
 * element is handed to deserializeDocumentReviewCommentSourceDocument on the same deserializer, so
 * nested objects are consumed from the same stream. Timestamps are read as epoch seconds, and
 * ReviewStatus is read through ReviewStatus.fromValue.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentSource
import aws.sdk.kotlin.services.ssm.model.DocumentReviewerResponseSource
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDocumentReviewerResponseSourceDocument(deserializer: Deserializer): DocumentReviewerResponseSource {
    val builder = DocumentReviewerResponseSource.Builder()
    val CommentDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Comment"))
    val CreateTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTime"))
    val ReviewStatusDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReviewStatus"))
    val ReviewerDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reviewer"))
    val UpdatedTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CommentDesc)
    field(CreateTimeDesc)
    field(ReviewStatusDesc)
    field(ReviewerDesc)
    field(UpdatedTimeDesc)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                    CommentDesc.index -> {
                        // A new list is made each time the Comment key appears, so a repeated key
                        // replaces the earlier list rather than extending it. An empty JSON array
                        // leaves an empty list, not null.
                        val col0 = mutableListOf<DocumentReviewCommentSource>()
                        deserializer.deserializeList(CommentDesc) {
                            while (hasNextElement()) {
                                // null elements are consumed but not added
                                if (nextHasValue()) {
                                    // The nested reader consumes the whole element object before
                                    // the loop checks for the next element.
                                    val el0 = deserializeDocumentReviewCommentSourceDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                        builder.comment = col0
                    }
                    CreateTimeDesc.index -> {
                        // With EPOCH_SECONDS, a number such as 90 is read as 90 seconds after the
                        // Unix epoch.
                        builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    }
                    ReviewStatusDesc.index -> {
                        builder.reviewStatus = ReviewStatus.fromValue(deserializeString())
                    }
                    ReviewerDesc.index -> {
                        builder.reviewer = deserializeString()
                    }
                    UpdatedTimeDesc.index -> {
                        builder.updatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    }
                // Null from findNextFieldIndex marks the end of the object, while unrecognized
                // keys are skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
