/*
 * Handles the two outcomes of a StartAccessRequest response for the operation deserializer. On a
 * non-success status, throwStartAccessRequestError parses the error code from the headers and
 * payload, builds the matching exception, attaches error metadata and throws it. On success,
 * deserializeStartAccessRequestOperationBody reads AccessRequestId from the JSON body into a
 * builder that the caller creates and later builds.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestResponse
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

/**
 * Always throws: each error code that StartAccessRequest can raise maps to its exception class, and
 * any other code to a plain SsmException.
 */
internal fun throwStartAccessRequestError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes; the
    // per-error deserializers and the metadata then get a response whose body can still be read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure is kept as the cause and
        // metadata is set with no error details.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached after the when, so the matched exception and the fallback SsmException
    // both carry the response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeStartAccessRequestOperationBody(builder: StartAccessRequestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSREQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; members missing from the body stay unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSREQUESTID_DESCRIPTOR.index -> builder.accessRequestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
