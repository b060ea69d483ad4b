/*
 * Reads a DocumentMetadataResponseInfo object whose only modeled member is the ReviewerResponse
 * list. Each list element is handed to deserializeDocumentReviewerResponseSourceDocument on the
 * same stream. The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentMetadataResponseInfo
import aws.sdk.kotlin.services.ssm.model.DocumentReviewerResponseSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DocumentMetadataResponseInfo object; null list elements are dropped.
 */
internal fun deserializeDocumentMetadataResponseInfoDocument(deserializer: Deserializer): DocumentMetadataResponseInfo {
    val builder = DocumentMetadataResponseInfo.Builder()
    val REVIEWERRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReviewerResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVIEWERRESPONSE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated ReviewerResponse key replaces the earlier list. An empty JSON array
                // gives an empty list, not an unset field.
                REVIEWERRESPONSE_DESCRIPTOR.index -> builder.reviewerResponse = deserializer.deserializeList(REVIEWERRESPONSE_DESCRIPTOR) {
                    val col0 = mutableListOf<DocumentReviewerResponseSource>()
                    while (hasNextElement()) {
                        // deserializeNull consumes the null so the loop advances. For example, [x,
                        // null] yields a list with one element.
                        if (nextHasValue()) col0.add(deserializeDocumentReviewerResponseSourceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
