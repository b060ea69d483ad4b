/*
 * Handles PutParameter responses. The throw function turns a failed call into an SsmException by
 * error code. The body reader copies "Version" from a successful JSON body into the response
 * builder. The throw function relies on the payload already being read into bytes, because both
 * the error parser and the chosen per-code deserializer read the same array.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PutParameterResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The error function and body reader of the PutParameter deserializer in transform/.

internal fun throwPutParameterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so the per-code deserializers below see the body
    // without reading the stream again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // On a parse failure, metadata is set from the response alone, with no details, and the
        // parse error is kept as the cause.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Five codes map to modeled exceptions. For example, "TooManyUpdates" goes to
    // TooManyUpdatesDeserializer. Any other code becomes SsmException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterMaxVersionLimitExceeded" -> ParameterMaxVersionLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterPatternMismatchException" -> ParameterPatternMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PoliciesLimitExceededException" -> PoliciesLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Every chosen exception gets the same metadata before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a successful body. Only "Version" is kept, and other keys are skipped.
 */
internal fun deserializePutParameterOperationBody(builder: PutParameterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // "Version" is read as a Long. If the key repeats, the last value wins.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
