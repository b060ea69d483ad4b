/*
 * Reads one JSON object into a ReviewInformation by matching each incoming field, in any order,
 * against three descriptors and storing recognised values on a builder before building it. Fields
 * absent from the input leave their builder property unset.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ReviewInformation
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReviewInformationDocument(deserializer: Deserializer): ReviewInformation {
    val builder = ReviewInformation.Builder()
    val REVIEWEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReviewedTime"))
    val REVIEWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reviewer"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVIEWEDTIME_DESCRIPTOR)
        field(REVIEWER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // ReviewedTime is expected as a numeric epoch-seconds timestamp rather than a
                // formatted date string.
                REVIEWEDTIME_DESCRIPTOR.index -> builder.reviewedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REVIEWER_DESCRIPTOR.index -> builder.reviewer = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ReviewStatus.fromValue(deserializeString())
                // A null index ends the object; any other unmatched index is an unknown field
                // whose value is consumed and discarded so reading stays aligned.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
