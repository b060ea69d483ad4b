/*
 * Handles the response side of UpdatePatchBaseline. One function turns an error response into a
 * thrown exception chosen by its error code; the other reads a success body into the caller's
 * builder. The error path parses code and message first, then hands the same payload to a
 * code-specific deserializer and attaches error metadata before throwing. The body path walks the
 * JSON object key by key, matches each key to a descriptor index and writes the decoded value into
 * the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.OperatingSystem
import aws.sdk.kotlin.services.ssm.model.PatchAction
import aws.sdk.kotlin.services.ssm.model.PatchComplianceLevel
import aws.sdk.kotlin.services.ssm.model.PatchComplianceStatus
import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws: each error code that UpdatePatchBaseline can raise maps to its exception class, and
 * any other code to a plain SsmException.
 */
internal fun throwUpdatePatchBaselineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, and the call is copied with
    // it. This way each deserializer below, and the error metadata, see those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Only headers and payload are needed here; the parsed code decides which exception is
        // built.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, a generic SsmException is thrown instead. It
        // carries the parse failure as its cause, and its metadata has no error details.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, a code of "DoesNotExistException" yields the exception that
    // DoesNotExistExceptionDeserializer builds from the payload. An unlisted code yields an
    // SsmException holding only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the choice, so every branch, the fallback included, carries the
    // response and the parsed code and message.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Writes only into the given builder and returns nothing, so the caller builds the response
 * afterwards.
 */
internal fun deserializeUpdatePatchBaselineOperationBody(builder: UpdatePatchBaselineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPROVEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApprovedPatches"))
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val MODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OperatingSystem"))
    val REJECTEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RejectedPatches"))
    val APPROVALRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApprovalRules"))
    val APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ApprovedPatchesComplianceLevel"))
    val APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApprovedPatchesEnableNonSecurity"))
    val AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AvailableSecurityUpdatesComplianceStatus"))
    val GLOBALFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GlobalFilters"))
    val REJECTEDPATCHESACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RejectedPatchesAction"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sources"))
    // This build order, not the order of the vals above, fixes each index. The when below compares
    // against those indices, so the order of its arms does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALRULES_DESCRIPTOR)
        field(APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR)
        field(APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR)
        field(AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR)
        field(GLOBALFILTERS_DESCRIPTOR)
        field(REJECTEDPATCHESACTION_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(APPROVEDPATCHES_DESCRIPTOR)
        field(BASELINEID_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(REJECTEDPATCHES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; members missing from the body stay unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // JSON nulls inside the list are consumed by deserializeNull and dropped. For
                // example, ["a", null, "b"] becomes a two-element list.
                APPROVEDPATCHES_DESCRIPTOR.index -> builder.approvedPatches = deserializer.deserializeList(APPROVEDPATCHES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                BASELINEID_DESCRIPTOR.index -> builder.baselineId = deserializeString()
                // Timestamps are read as epoch seconds, so a CreatedDate of 90 becomes the instant
                // 90 seconds after the epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MODIFIEDDATE_DESCRIPTOR.index -> builder.modifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Enum members arrive as strings and are converted with the enum type's fromValue.
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = OperatingSystem.fromValue(deserializeString())
                REJECTEDPATCHES_DESCRIPTOR.index -> builder.rejectedPatches = deserializer.deserializeList(REJECTEDPATCHES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Struct members go to their own document deserializers, which read from this same
                // deserializer at its current position.
                APPROVALRULES_DESCRIPTOR.index -> builder.approvalRules = deserializePatchRuleGroupDocument(deserializer)
                APPROVEDPATCHESCOMPLIANCELEVEL_DESCRIPTOR.index -> builder.approvedPatchesComplianceLevel = PatchComplianceLevel.fromValue(deserializeString())
                APPROVEDPATCHESENABLENONSECURITY_DESCRIPTOR.index -> builder.approvedPatchesEnableNonSecurity = deserializeBoolean()
                AVAILABLESECURITYUPDATESCOMPLIANCESTATUS_DESCRIPTOR.index -> builder.availableSecurityUpdatesComplianceStatus = PatchComplianceStatus.fromValue(deserializeString())
                GLOBALFILTERS_DESCRIPTOR.index -> builder.globalFilters = deserializePatchFilterGroupDocument(deserializer)
                REJECTEDPATCHESACTION_DESCRIPTOR.index -> builder.rejectedPatchesAction = PatchAction.fromValue(deserializeString())
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<PatchSource>()
                    while (hasNextElement()) {
                        // A null element is still consumed so the reader moves past it, but
                        // nothing is added to Sources.
                        if (nextHasValue()) col0.add(deserializePatchSourceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
