/*
 * Reads a DeleteParameters HTTP response. A success status leads to the body parser, which fills
 * the response builder with the lists of deleted and invalid parameter names. Any other status
 * goes to throwDeleteParametersError, which turns the error body into an SsmException or a modeled
 * subtype and throws it, so deserialize never returns for a failed call.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteParametersOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParametersResponse {
        if (!call.response.status.isSuccess()) {
            // throwDeleteParametersError returns Nothing, so the builder code below runs only for
            // success statuses.
            throwDeleteParametersError(context, call, payload)
        }
        val builder = DeleteParametersResponse.Builder()
        // A null payload skips parsing and leaves every member of the builder unset.
        payload?.let { deserializeDeleteParametersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the modeled error deserializer can read
    // the body bytes after the error code has been parsed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the parse exception becomes the cause and error
        // metadata is set without details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only "InternalServerError" maps to a modeled exception here; any other code, such as
    // "SomeOtherCode", becomes a plain SsmException with the service's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteParametersOperationBody(builder: DeleteParametersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETEDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeletedParameters"))
    val INVALIDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InvalidParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEDPARAMETERS_DESCRIPTOR)
        field(INVALIDPARAMETERS_DESCRIPTOR)
    }
    // Both members are lists of names; null entries are dropped.
    fun names(descriptor: SdkFieldDescriptor): List<String> = deserializer.deserializeList(descriptor) {
        val col0 = mutableListOf<String>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeString() else deserializeNull()
            if (el0 != null) col0.add(el0)
        }
        col0
    }
    // Each key is looked up in OBJ_DESCRIPTOR and unknown keys are skipped, so
    // {"DeletedParameters":["a",null],"Extra":1} yields deletedParameters ["a"] and leaves
    // invalidParameters unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETEDPARAMETERS_DESCRIPTOR.index -> builder.deletedParameters = names(DELETEDPARAMETERS_DESCRIPTOR)
                INVALIDPARAMETERS_DESCRIPTOR.index -> builder.invalidParameters = names(INVALIDPARAMETERS_DESCRIPTOR)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
