/*
 * Maps a GetCloudConnector HTTP response to a GetCloudConnectorResponse or a thrown exception. The
 * class checks the status first. A non-success status goes to throwGetCloudConnectorError, which
 * never returns, so the body reader runs only on success. The error path parses the error code,
 * picks the matching modeled exception or a plain SsmException, attaches response metadata and
 * throws. The body path streams JSON keys into the builder, reading Configuration as a nested
 * object and both timestamps as epoch seconds.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetCloudConnectorResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Deserializer for GetCloudConnector operation.
 */
internal class GetCloudConnectorOperationDeserializer : HttpDeserializer.NonStreaming<GetCloudConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCloudConnectorResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCloudConnectorError(context, call, payload)
        }
        // Reached only on success. A null payload leaves every field unset before correctErrors.
        val builder = GetCloudConnectorResponse.Builder()
        if (payload != null) {
            deserializeGetCloudConnectorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
private fun throwGetCloudConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes. The
    // modeled exception deserializers and the metadata use this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code is taken from the headers and the payload together. A failure here is
        // caught just below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also runs before the throw, so the parse-failure exception carries response metadata
        // with no error details. It keeps the parse error as its cause.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching uses String equality, so the case of the code must match exactly.
    val ex: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Applied on every branch, so both modeled and plain exceptions carry the response and the
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetCloudConnectorOperationBody(builder: GetCloudConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLOUDCONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudConnectorArn"))
    val CONFIGCONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigConnectorArn"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDCONNECTORARN_DESCRIPTOR)
        field(CONFIGCONNECTORARN_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDCONNECTORARN_DESCRIPTOR.index -> builder.cloudConnectorArn = deserializeString()
                CONFIGCONNECTORARN_DESCRIPTOR.index -> builder.configConnectorArn = deserializeString()
                // The nested object is read from the same stream, so the loop resumes at the next
                // key only after this call returns.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeCloudConnectorConfigurationDocument(deserializer)
                // Example: 60 becomes the instant one minute after the Unix epoch. UpdatedAt is
                // read the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the object. Unknown keys fall to skipValue and leave the
                // builder untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
