/*
 * Writes a DocumentReviewCommentSource as a JSON object with the keys Type and Content. Each key
 * is emitted only when its property is non-null, so an object with both unset serializes as an
 * empty object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentReviewCommentSourceDocument(serializer: Serializer, input: DocumentReviewCommentSource) {
    val ContentDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val TypeDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ContentDesc)
        field(TypeDesc)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val type = input.type
        if (type != null) {
            // The enum is written as its value string, the same form that the deserializer passes
            // to DocumentReviewCommentType.fromValue.
            field(TypeDesc, type.value)
        }
        val content = input.content
        if (content != null) {
            field(ContentDesc, content)
        }
    }
}
