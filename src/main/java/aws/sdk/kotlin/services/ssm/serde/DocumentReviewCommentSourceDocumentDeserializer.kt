package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentSource
import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds a DocumentReviewCommentSource from one JSON object. Members whose keys are absent stay
 * unset on the builder.
 */
fun deserializeDocumentReviewCommentSourceDocument(deserializer: Deserializer): DocumentReviewCommentSource {
    val objBuilder_1 = DocumentReviewCommentSource.Builder()
    val ContentDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val TypeDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val objDescriptor_2 = SdkObjectDescriptor.build {
    field(ContentDesc)
    field(TypeDesc)
    }
    deserializer.deserializeStruct(objDescriptor_2) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys not in the
        // descriptor are skipped, so unknown fields do not fail the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                    ContentDesc.index -> {
                        objBuilder_1.content = deserializeString()
                    }
                    TypeDesc.index -> {
                        objBuilder_1.type = DocumentReviewCommentType.fromValue(deserializeString())
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    objBuilder_1.correctErrors()
    return objBuilder_1.build()
}
