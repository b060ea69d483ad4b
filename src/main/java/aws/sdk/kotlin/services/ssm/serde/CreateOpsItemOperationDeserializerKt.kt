/*
 * Maps a failed CreateOpsItem response to a thrown exception and reads a successful JSON body into
 * a CreateOpsItemResponse builder. The error function parses the code from the headers and body.
 * When the code is known, a code-specific deserializer rebuilds the exception, and response
 * metadata is attached before it is thrown. The body reader fills OpsItemArn and OpsItemId.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateOpsItemResponse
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

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
internal fun throwCreateOpsItemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read, so the error deserializers get a call whose response carries it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes SsmException with the failure as its cause and null error
        // details, so the caller still gets the response metadata.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // "OpsItemAccessDeniedException" goes to its own deserializer, while a code such as
    // "ThrottlingException" falls to a plain SsmException with the service's message.
    val ex: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "OpsItemAccessDeniedException" -> OpsItemAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Both the typed and the plain exception get the parsed details here, after they are
    // constructed.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the CreateOpsItem response body into [builder]; members it does not know are skipped.
 */
internal fun deserializeCreateOpsItemOperationBody(builder: CreateOpsItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPSITEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemArn"))
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPSITEMARN_DESCRIPTOR)
        field(OPSITEMID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. For example, {"OpsItemId":"oi-1","OpsItemArn":"a"}
            // sets opsItemId first and then opsItemArn, and the null index ends the loop.
            when (findNextFieldIndex()) {
                OPSITEMARN_DESCRIPTOR.index -> builder.opsItemArn = deserializeString()
                OPSITEMID_DESCRIPTOR.index -> builder.opsItemId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
