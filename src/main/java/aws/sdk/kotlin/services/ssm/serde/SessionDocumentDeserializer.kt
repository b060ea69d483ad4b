/*
 * Reads one JSON object into a Session: a descriptor lists the known member names, a loop asks the
 * deserializer for the next matching field and stores its value on a builder, and the builder is
 * then corrected and built. The nested OutputUrl object goes to
 * deserializeSessionManagerOutputUrlDocument on the same deserializer. Members whose names are not
 * listed are skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AccessType
import aws.sdk.kotlin.services.ssm.model.Session
import aws.sdk.kotlin.services.ssm.model.SessionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    // findNextFieldIndex matches incoming member names against the fields registered here, so a
    // descriptor left out of this block would never be matched and its value would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPE_DESCRIPTOR)
        field(DETAILS_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
        field(ENDDATE_DESCRIPTOR)
        field(MAXSESSIONDURATION_DESCRIPTOR)
        field(OUTPUTURL_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. Each branch must consume exactly one value so that
            // the reader is positioned at the next member when the loop repeats.
            when (findNextFieldIndex()) {
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = AccessType.fromValue(deserializeString())
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                // The timestamp is read as a number of seconds since the Unix epoch. For example,
                // 1700000000.5 gives an instant half a second past that many whole seconds.
                ENDDATE_DESCRIPTOR.index -> builder.endDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MAXSESSIONDURATION_DESCRIPTOR.index -> builder.maxSessionDuration = deserializeString()
                // The same deserializer is passed in, so the nested call consumes the whole
                // OutputUrl object before this loop continues with the next member of Session.
                OUTPUTURL_DESCRIPTOR.index -> builder.outputUrl = deserializeSessionManagerOutputUrlDocument(deserializer)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = SessionStatus.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // A null index means the object has no more members, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every member has been read, so it sees the final builder state
    // just before build.
    builder.correctErrors()
    return builder.build()
}

/**
 * The JsonSerialName strings must match the JSON keys exactly, including case, or the member is
 * skipped.
 */
private val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccessType"))

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Details"))

private val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))

private val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDate"))

private val MAXSESSIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxSessionDuration"))

private val OUTPUTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputUrl"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionId"))

private val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

private val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
