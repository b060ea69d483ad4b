/*
 * Turns a CreateCloudConnector HTTP response into a CreateCloudConnectorResponse or a thrown
 * SsmException. The deserializer checks the status first. A failure goes to the error function,
 * which never returns, and a success reads the JSON body, if there is one, into a builder that is
 * then corrected and built. Only CloudConnectorId is read from the body, and other members are
 * skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateCloudConnectorResponse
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

/**
 * Deserializer for CreateCloudConnector operation.
 */
internal class CreateCloudConnectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateCloudConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCloudConnectorResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwCreateCloudConnectorError(context, call, payload)
        }
        val builder = CreateCloudConnectorResponse.Builder()
        if (payload != null) {
            deserializeCreateCloudConnectorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
private fun throwCreateCloudConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read, so the error deserializers get a copy of the call whose
    // response is backed by those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error that can't be parsed still surfaces as SsmException, with the parse failure as
        // its cause and the response metadata attached, but no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Code "ValidationException" yields the exception built by ValidationExceptionDeserializer,
    // while an unlisted or missing code, such as "Throttling", falls to a plain SsmException.
    val ex: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateCloudConnectorOperationBody(builder: CreateCloudConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLOUDCONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDCONNECTORID_DESCRIPTOR)
    }
    // For {"CloudConnectorId":"c-1","Other":2}, the loop sets cloudConnectorId to "c-1", skips
    // "Other", and stops on the null index at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDCONNECTORID_DESCRIPTOR.index -> builder.cloudConnectorId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
