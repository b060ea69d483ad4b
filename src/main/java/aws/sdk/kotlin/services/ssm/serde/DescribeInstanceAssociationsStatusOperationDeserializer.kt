/*
 * Turns the HTTP reply to a DescribeInstanceAssociationsStatus call into either a response object
 * or a thrown exception. The deserializer class checks the status first. A non-success status is
 * handed to the error function, which reads an error code from the headers and payload and throws
 * a matching exception with metadata attached. A success payload is read field by field into a
 * builder that is then built. The class calls both top-level functions, and the only thing they
 * share is the builder passed into the body reader.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusResponse
import aws.sdk.kotlin.services.ssm.model.InstanceAssociationStatusInfo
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeInstanceAssociationsStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the already-read payload as its response, and that copy, not the
    // original call, is what each error deserializer and the metadata setter receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =  try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the caller still gets an SsmException,
        // with the parse failure as its cause and metadata set from the response with no error
        // details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // The parsed code picks the exception type. For example, a code of "InvalidInstanceId" goes
    // through InvalidInstanceIdDeserializer, while any code not listed here falls to a plain
    // SsmException carrying the parsed message.
    when (errorDetails.code) {
        "InvalidNextToken" -> {
            val deserializer = InvalidNextTokenDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidInstanceId" -> {
            val deserializer = InvalidInstanceIdDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerError" -> {
            val deserializer = InternalServerErrorDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            throw SsmException(errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}

/**
 * Only the two known keys are copied into the builder. A key missing from the JSON leaves its
 * builder property untouched.
 */
internal fun  deserializeDescribeInstanceAssociationsStatusOperationBody(builder: DescribeInstanceAssociationsStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEASSOCIATIONSTATUSINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceAssociationStatusInfos"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEASSOCIATIONSTATUSINFOS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched in whatever order they arrive in the JSON. The loop ends only when
        // findNextFieldIndex returns null at the end of the object.
        loop@while(true) {
            when (findNextFieldIndex()) {
                INSTANCEASSOCIATIONSTATUSINFOS_DESCRIPTOR.index -> {
                    // For example, the list [a, null, b] becomes a two-element list, because null
                    // entries are skipped rather than stored.
                    builder.instanceAssociationStatusInfos = deserializer.deserializeList(INSTANCEASSOCIATIONSTATUSINFOS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceAssociationStatusInfo>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                // null entries are consumed and dropped
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeInstanceAssociationStatusInfoDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeInstanceAssociationsStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeInstanceAssociationsStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInstanceAssociationsStatusResponse {
        // The error function's return type is Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeInstanceAssociationsStatusError(context, call, payload)
        val builder = DescribeInstanceAssociationsStatusResponse.Builder()
        // A null payload yields a response with no fields set, rather than a failure.
        payload?.let { deserializeDescribeInstanceAssociationsStatusOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
