/*
 * Reads the HTTP reply to GetInventorySchema. GetInventorySchemaOperationDeserializer checks the
 * status first: a failing status goes to throwGetInventorySchemaError, which never returns. On
 * success it fills a response builder from the JSON body via
 * deserializeGetInventorySchemaOperationBody and then builds it. The body reader walks the
 * object's keys one at a time, stores NextToken and the Schemas list, and skips anything else.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetInventorySchemaOperationDeserializer : HttpDeserializer.NonStreaming<GetInventorySchemaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInventorySchemaResponse {
        if (!call.response.status.isSuccess()) throwGetInventorySchemaError(context, call, payload)
        val builder = GetInventorySchemaResponse.Builder()
        // A null payload skips body parsing, so the response is built from the untouched builder.
        if (payload != null) {
            deserializeGetInventorySchemaOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
internal fun throwGetInventorySchemaError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. A copy of
    // the call carries it to the per-code deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, an SsmException is thrown with the parse failure as its
    // cause. Its metadata comes from the response but holds no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, code "InvalidNextToken" is read by InvalidNextTokenDeserializer. An unlisted
    // code yields an SsmException holding only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTypeNameException" -> InvalidTypeNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Both the modeled and the plain exception get the wrapped response and the parsed details
    // attached before being thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

private fun deserializeGetInventorySchemaOperationBody(builder: GetInventorySchemaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCHEMAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Schemas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMAS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the descriptor whose JSON name matches the next
        // key, or null at the end of the object. A key matching no descriptor falls to skipValue,
        // which consumes its value so parsing goes on.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEMAS_DESCRIPTOR.index -> builder.schemas = deserializeList(SCHEMAS_DESCRIPTOR) {
                    buildList {
                        // Null elements are read and dropped.
                        while (hasNextElement()) {
                            // Each present element is read by
                            // deserializeInventoryItemSchemaDocument, so [a, null, b] gives a list
                            // of two schemas.
                            if (nextHasValue()) add(deserializeInventoryItemSchemaDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
