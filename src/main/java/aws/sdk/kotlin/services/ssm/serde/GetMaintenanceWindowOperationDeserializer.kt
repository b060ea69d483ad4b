/*
 * Reads the HTTP reply to GetMaintenanceWindow. The deserializer class hands a failing status to
 * throwGetMaintenanceWindowError, which always throws. On success it fills a response builder from
 * the JSON body through deserializeGetMaintenanceWindowOperationBody and builds it. The body
 * reader maps each known key to a builder field by its JSON type: booleans, integers, strings, and
 * timestamps in epoch seconds. Keys it doesn't know are skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetMaintenanceWindowOperationDeserializer : HttpDeserializer.NonStreaming<GetMaintenanceWindowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMaintenanceWindowResponse {
        if (!call.response.status.isSuccess()) throwGetMaintenanceWindowError(context, call, payload)
        val builder = GetMaintenanceWindowResponse.Builder()
        // A null payload skips body parsing, so the response is built from the untouched builder.
        if (payload != null) deserializeGetMaintenanceWindowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the code the body names, or a plain SsmException.
 */
internal fun throwGetMaintenanceWindowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. A copy of
    // the call carries them to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed becomes an SsmException with the parse failure as cause
    // and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, code "DoesNotExistException" is read by DoesNotExistExceptionDeserializer. An
    // unlisted code gives an SsmException with only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Both branches attach the wrapped response and the parsed details to the exception before it
    // is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMaintenanceWindowOperationBody(builder: GetMaintenanceWindowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowUnassociatedTargets"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val CUTOFF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Cutoff"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val MODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Schedule"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(CUTOFF_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(MODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the descriptor whose JSON name matches the
            // next key, so key order in the body doesn't matter. For example,
            // {"Duration":3,"Cutoff":1,"Extra":true} sets duration 3 and cutoff 1, and Extra falls
            // to skipValue.
            when (findNextFieldIndex()) {
                ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR.index -> builder.allowUnassociatedTargets = deserializeBoolean()
                // CreatedDate and ModifiedDate arrive as JSON numbers of seconds since the Unix
                // epoch; 90.5 means 90.5 seconds after it.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Cutoff and Duration are read as JSON integers into Int fields.
                CUTOFF_DESCRIPTOR.index -> builder.cutoff = deserializeInt()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                MODIFIEDDATE_DESCRIPTOR.index -> builder.modifiedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeString()
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                // A null index marks the end of the object and ends the loop. Any key matching no
                // descriptor is consumed by skipValue so later keys are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
