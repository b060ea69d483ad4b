/*
 * Maps a GetCommandInvocation HTTP response to a GetCommandInvocationResponse or a thrown
 * exception. The class checks the status first and hands failures to
 * throwGetCommandInvocationError, which never returns. Success bodies go to
 * deserializeGetCommandInvocationOperationBody, and correctErrors runs before build whether or not
 * a payload is present. The error path parses the error code, builds one of three modeled
 * exceptions or a plain SsmException, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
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

internal class GetCommandInvocationOperationDeserializer : HttpDeserializer.NonStreaming<GetCommandInvocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCommandInvocationResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCommandInvocationError(context, call, payload)
        }
        val builder = GetCommandInvocationResponse.Builder()
        // A null payload skips parsing and leaves all five fields unset.
        payload?.let { deserializeGetCommandInvocationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing, so a call to it ends the caller's control flow.
 */
internal fun throwGetCommandInvocationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the already-read payload so the exception deserializers and the
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown SsmException keeps the parse error as its
        // cause. Metadata with no error details is attached before the throw.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes are compared as exact strings. InvalidCommandId and InvalidInstanceId each get their
    // own exception type, and any other unlisted code gets a plain SsmException built from the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCommandId" -> InvalidCommandIdDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstanceId" -> InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Runs for every branch, so each exception carries the wrapped response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCommandInvocationOperationBody(builder: GetCommandInvocationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMMANDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommandId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val PLUGINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(PLUGINNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMANDID_DESCRIPTOR.index -> builder.commandId = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                PLUGINNAME_DESCRIPTOR.index -> builder.pluginName = deserializeString()
                // Status is kept as the raw wire string, not converted to an enum.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeString()
                // The end of the object ends the loop. Keys not listed above are skipped, and a
                // repeated key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
