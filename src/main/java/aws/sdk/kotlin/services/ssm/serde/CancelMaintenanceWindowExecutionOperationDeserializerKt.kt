/*
 * Handles both outcomes of CancelMaintenanceWindowExecution. On failure, the error payload is
 * parsed for a code. DoesNotExistException and InternalServerError map to their own exceptions,
 * and any other code maps to a generic SsmException. The exception is then given metadata and
 * thrown. On success, the JSON body is read field by field into the response builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionResponse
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

internal fun throwCancelMaintenanceWindowExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed at all still surfaces as an SsmException, with the
        // parse failure as its cause and no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // This stays null for unrecognised codes, so the fallback below creates the generic exception,
    // and one shared metadata call then covers every case.
    var err: SsmException? = null
    when (errorDetails.code) {
        "DoesNotExistException" -> err = DoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> err = InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> { }
    }
    if (err == null) err = SsmException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCancelMaintenanceWindowExecutionOperationBody(builder: CancelMaintenanceWindowExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends. Keys other than WindowExecutionId
        // are skipped, so extra fields in the response do not fail parsing. A missing
        // WindowExecutionId leaves the builder value unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                WINDOWEXECUTIONID_DESCRIPTOR.index -> builder.windowExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val WINDOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(WINDOWEXECUTIONID_DESCRIPTOR)
}
