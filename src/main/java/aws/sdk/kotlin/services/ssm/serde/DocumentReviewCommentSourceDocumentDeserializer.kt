/*
 * Reads a DocumentReviewCommentSource from a JSON object by filling a builder one field at a time
 * and building it once the object ends. Each key is matched to a descriptor index, so the keys may
 * arrive in any order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentSource
import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentReviewCommentSourceDocument(deserializer: Deserializer): DocumentReviewCommentSource {
    val builder = DocumentReviewCommentSource.Builder()
    val ContentDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val TypeDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ContentDesc)
    field(TypeDesc)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null when the object has no more fields, which ends the
            // loop. A key that matches no descriptor falls to else and is skipped together with
            // its value.
            when (findNextFieldIndex()) {
                    ContentDesc.index -> {
                        builder.content = deserializeString()
                    }
                    TypeDesc.index -> {
                        builder.type = DocumentReviewCommentType.fromValue(deserializeString())
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every field that was found has been set, and before build.
    builder.correctErrors()
    return builder.build()
}
