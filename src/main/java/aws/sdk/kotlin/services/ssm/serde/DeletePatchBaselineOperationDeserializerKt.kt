/*
 * Decodes DeletePatchBaseline replies, both the error path and the success body.
 * throwDeletePatchBaselineError reads the error code from the headers and payload, picks a typed
 * exception by code and always throws it with service error metadata attached.
 * deserializeDeletePatchBaselineOperationBody walks the JSON object and copies BaselineId into the
 * builder.
 */
@file:JvmName("DeletePatchBaselineOperationDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeletePatchBaselineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the typed exception
    // deserializers and the metadata step get the body through wrappedCall.
    val wrappedResponse = call.response
        .withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)

    // Extract error details
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, details = null)
        }
    }

    // Any code other than the two listed falls back to a plain SsmException carrying the service's
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, details = errorDetails)
    throw ex
}

internal fun deserializeDeletePatchBaselineOperationBody(builder: DeletePatchBaselineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
        
        run {
            val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("BaselineId"))
            
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(BASELINEID_DESCRIPTOR)
                
            }
            
                    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                        loop@while(true) {
                            // findNextFieldIndex returns null once the object ends, which stops
                            // the loop. Keys not in the descriptor are skipped, so extra fields in
                            // the reply are ignored.
                            when(findNextFieldIndex()) {
                                BASELINEID_DESCRIPTOR.index -> builder.baselineId = deserializeString()
                                null -> break@loop
                                else -> skipValue()
                            }
                        }
                    }
                }
}
