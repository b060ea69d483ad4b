/*
 * Turns a GetOpsItem HTTP call into a GetOpsItemResponse or a thrown exception. On a non-success
 * status, throwGetOpsItemError reads the error code and throws either the matching modeled
 * exception or a generic SsmException. On success, the JSON body is read field by field into a
 * response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetOpsItemResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
 * Deserializer for GetOpsItem operation.
 */
internal class GetOpsItemOperationDeserializer : HttpDeserializer.NonStreaming<GetOpsItemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOpsItemResponse {
        if (!call.response.status.isSuccess()) {
            throwGetOpsItemError(context, call, payload)
        }

        val builder = GetOpsItemResponse.Builder()
        // A null payload skips body parsing, so every builder field keeps its default before
        // correctErrors runs.
        if (payload != null) {
            deserializeGetOpsItemOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetOpsItemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload bytes to a copy of the call, so each error deserializer and the
    // metadata step get a response that carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string. For example, "OpsItemNotFoundException" throws the
    // exception built by OpsItemNotFoundExceptionDeserializer, while any code not listed here
    // throws a plain SsmException with the parsed message.
    when (errorDetails.code) {
        "InternalServerError" -> {
            throw InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "OpsItemAccessDeniedException" -> {
            throw OpsItemAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "OpsItemNotFoundException" -> {
            throw OpsItemNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        else -> throw SsmException(errorDetails.message).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
    }
}

private fun deserializeGetOpsItemOperationBody(builder: GetOpsItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPSITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpsItem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPSITEM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, and any field other than OpsItem
        // is skipped so parsing continues past unknown keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPSITEM_DESCRIPTOR.index -> builder.opsItem = deserializeOpsItemDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
