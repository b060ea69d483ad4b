/*
 * Reads a JSON object into a Session using the same descriptor-driven loop as the other document
 * readers. Each known key's value goes onto a Session.Builder, unknown keys are skipped, and the
 * loop ends when the object runs out of keys. Most values are plain strings, but the two
 * timestamps are converted to Instant and Status is mapped to SessionStatus. OutputUrl is handed
 * to deserializeSessionManagerOutputUrlDocument, so the nested object is parsed by its own reader.
 * The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.Session
import aws.sdk.kotlin.services.ssm.model.SessionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    val DetailsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Details"))
    val DocumentNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val EndDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDate"))
    val MaxSessionDurationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxSessionDuration"))
    // OutputUrl is the only Struct-kind field here, because its value is a nested object rather
    // than a scalar.
    val OutputUrlDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputUrl"))
    val OwnerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val ReasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val SessionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionId"))
    val StartDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TargetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DetailsDescriptor)
        field(DocumentNameDescriptor)
        field(EndDateDescriptor)
        field(MaxSessionDurationDescriptor)
        field(OutputUrlDescriptor)
        field(OwnerDescriptor)
        field(ReasonDescriptor)
        field(SessionIdDescriptor)
        field(StartDateDescriptor)
        field(StatusDescriptor)
        field(TargetDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DetailsDescriptor.index -> builder.details = deserializeString()
                DocumentNameDescriptor.index -> builder.documentName = deserializeString()
                // EndDate and StartDate arrive as string tokens and are converted with
                // Instant.fromEpochSeconds before being stored.
                EndDateDescriptor.index -> builder.endDate = Instant.fromEpochSeconds(deserializeString())
                MaxSessionDurationDescriptor.index -> builder.maxSessionDuration = deserializeString()
                // The nested reader receives the same deserializer, so it consumes the OutputUrl
                // object from the current position before the loop asks for the next key.
                OutputUrlDescriptor.index -> builder.outputUrl = deserializeSessionManagerOutputUrlDocument(deserializer)
                OwnerDescriptor.index -> builder.owner = deserializeString()
                ReasonDescriptor.index -> builder.reason = deserializeString()
                SessionIdDescriptor.index -> builder.sessionId = deserializeString()
                StartDateDescriptor.index -> builder.startDate = Instant.fromEpochSeconds(deserializeString())
                // SessionStatus.fromValue maps the raw Status string onto the enum type.
                StatusDescriptor.index -> builder.status = SessionStatus.fromValue(deserializeString())
                TargetDescriptor.index -> builder.target = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
