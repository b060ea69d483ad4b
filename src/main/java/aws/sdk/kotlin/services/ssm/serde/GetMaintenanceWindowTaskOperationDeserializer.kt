/*
 * Reads the GetMaintenanceWindowTask HTTP response into a GetMaintenanceWindowTaskResponse, or
 * turns a failed response into a thrown SsmException. The deserializer class checks the status
 * first, and on failure hands over to the throw function, whose Nothing return means nothing after
 * it runs. Otherwise the body function fills a shared response builder from the JSON body, and the
 * class then calls correctErrors and build. The body function matches each JSON key to a
 * descriptor, writes the decoded value onto the builder and skips keys it does not know.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowTaskResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.Target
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetMaintenanceWindowTaskOperationDeserializer : HttpDeserializer.NonStreaming<GetMaintenanceWindowTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMaintenanceWindowTaskResponse {
        if (!call.response.status.isSuccess()) throwGetMaintenanceWindowTaskError(context, call, payload)
        val builder = GetMaintenanceWindowTaskResponse.Builder()
        // A null payload leaves every field unset, yet the builder is still corrected and built,
        // so the caller gets an empty response rather than an error.
        if (payload != null) deserializeGetMaintenanceWindowTaskOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled error of the code the body names, or a plain SsmException.
 */
internal fun throwGetMaintenanceWindowTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload pairs the response with the bytes already read, and the copied call carries that
    // response, so the modeled error deserializers below are handed the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, no code is known, so a generic SsmException is
        // thrown with the parse failure as cause and no error details in its metadata.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Dispatches on the parsed error code: DoesNotExistException yields the exception built by its
    // own deserializer, while an unlisted code such as ThrottlingException falls back to a plain
    // SsmException carrying only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, modeled or not, carries
    // the response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMaintenanceWindowTaskOperationBody(builder: GetMaintenanceWindowTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the matching descriptor's index for a known key and null once the object
            // ends, and any other key goes to skipValue. For example, {"Name":"n","Extra":1} sets
            // name, ignores Extra, and then ends the loop.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        // A null element is consumed by deserializeNull and dropped, so [null,
                        // {...}] yields a targets list with one element.
                        val el0 = if (nextHasValue()) deserializeTargetDocument(deserializer) else deserializeNull()
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTASKID_DESCRIPTOR.index -> builder.windowTaskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
