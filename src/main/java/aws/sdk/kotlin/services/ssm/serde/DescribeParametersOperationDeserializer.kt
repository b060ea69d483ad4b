/*
 * Turns the HTTP response of a DescribeParameters call into either a DescribeParametersResponse or
 * a thrown exception. deserialize checks the status first. On a failure status it goes to
 * throwDescribeParametersError, which reads the error code and hands the call to the matching
 * error deserializer, or falls back to a plain SsmException. On success,
 * deserializeDescribeParametersOperationBody reads the JSON body field by field into a builder,
 * and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeParametersResponse
import aws.sdk.kotlin.services.ssm.model.ParameterMetadata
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeParametersResponse {
        if (!call.response.status.isSuccess()) {
            // A null payload becomes an empty array so the error path always has bytes to parse;
            // the helper returns Nothing, so the lines below run only for a success status.
            throwDescribeParametersError(context, call, payload ?: ByteArray(0))
        }
        val builder = DescribeParametersResponse.Builder()
        // With a null payload the builder is left with no fields set, but correctErrors and build
        // still run.
        payload?.let { deserializeDescribeParametersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The error deserializers and the metadata step get a copy of the call whose response carries
    // the payload bytes already in hand.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body cannot be parsed at all, a generic SsmException wraps the cause and
        // gets metadata from the response but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code not listed here, including one this service adds later, yields a plain SsmException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterOption" -> InvalidFilterOptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterValue" -> InvalidFilterValueDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeParametersOperationBody(builder: DescribeParametersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and only NextToken and Parameters are recognised in
    // the response object.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
            // without a descriptor are skipped, not rejected.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<ParameterMetadata>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so an array like [a,
                            // null, b] yields a list of two entries.
                            val el0 = if (nextHasValue()) {
                                deserializeParameterMetadataDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                        // The list is assigned only after the array ends, and an empty JSON array
                        // gives an empty list rather than null.
                        builder.parameters = col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
