/*
 * Reads the HTTP response of a DeleteInventory call. On success it fills a DeleteInventoryResponse
 * builder from the JSON payload, calls correctErrors, and builds the response. On a non-success
 * status it hands off to the private error function, which parses the error code and throws a
 * matching exception. The success body is decoded by a second private function that walks the JSON
 * fields.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteInventoryResponse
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

class DeleteInventoryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInventoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInventoryResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeleteInventoryError(context, call, payload)
        }

        val builder = DeleteInventoryResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        payload?.let { deserializeDeleteInventoryOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * The function is declared to return Nothing because each path ends in a throw, so the caller
 * never resumes after it.
 */
@Suppress("UNREACHABLE_CODE")
private fun throwDeleteInventoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error still throws, as a generic SsmException wrapping
    // the parse exception, with null passed in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only the five listed codes map to specific exceptions. Any other code becomes a plain
    // SsmException with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidDeleteInventoryParametersException" -> InvalidDeleteInventoryParametersExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidOptionException" -> InvalidOptionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInventoryRequestException" -> InvalidInventoryRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTypeNameException" -> InvalidTypeNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

private fun deserializeDeleteInventoryOperationBody(builder: DeleteInventoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionId"))
    val DELETIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeletionSummary"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    // The index values compared below come from registering each descriptor here, so every field
    // matched in the loop must be listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONID_DESCRIPTOR)
        field(DELETIONSUMMARY_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys with
        // no descriptor are skipped, so a payload such as {"DeletionId":"d1","Extra":1} sets only
        // deletionId.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETIONID_DESCRIPTOR.index -> builder.deletionId = deserializeString()
                // DeletionSummary is a nested struct, decoded by a separate function that reads
                // from the same deserializer.
                DELETIONSUMMARY_DESCRIPTOR.index -> builder.deletionSummary = deserializeInventoryDeletionSummaryDocument(deserializer)
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
