/*
 * Decodes ValidateCloudConnector responses along two paths. throwValidateCloudConnectorError reads
 * the error code from the headers and body, picks a matching exception deserializer or falls back
 * to a plain SsmException, attaches error metadata and throws.
 * deserializeValidateCloudConnectorOperationBody walks a success body's JSON object and fills the
 * builder's next token and findings list.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorResponse
import aws.sdk.kotlin.services.ssm.model.ValidationFinding
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwValidateCloudConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload that was already read back into the response means the copied call
    // handed to the error deserializers carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Example: the code "ResourceNotFoundException" is decoded by
    // ResourceNotFoundExceptionDeserializer, while an unlisted code yields an SsmException that
    // carries only the parsed message.
    val e = when (errorDetails.code) {
        "InternalServerError" -> {
            val deserializer = InternalServerErrorDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        else -> SsmException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeValidateCloudConnectorOperationBody(builder: ValidateCloudConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on each call, and the order in which they are registered in
    // OBJ_DESCRIPTOR assigns the indexes matched below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val VALIDATIONFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ValidationFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VALIDATIONFINDINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys absent from the body leave their builder fields untouched, unknown keys are
            // skipped, and null ends the object. Example: {"NextToken":"a","X":1} sets nextToken
            // to "a" and ignores X.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VALIDATIONFINDINGS_DESCRIPTOR.index -> builder.validationFindings = deserializer.deserializeList(VALIDATIONFINDINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidationFinding>()
                    while (hasNextElement()) {
                        // A JSON null inside the findings array is rejected instead of being added
                        // to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeValidationFindingDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ValidationFindings'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
