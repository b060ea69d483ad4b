/*
 * Holds the two response paths for DescribeActivations. throwDescribeActivationsError reads the
 * error code from the headers and payload, sends the three modelled codes to their own exception
 * deserializers and falls back to a generic SsmException. Every path of that function throws with
 * error metadata attached. deserializeDescribeActivationsOperationBody walks the JSON object's
 * fields in whatever order they arrive and fills the builder's activationList and nextToken.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Activation
import aws.sdk.kotlin.services.ssm.model.DescribeActivationsResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeActivationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes already read, so the specific deserializers
    // and the attached metadata get a call whose response carries that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details: ErrorDetails
    try {
        details = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes not matched here, including a missing code, fall through to the generic SsmException
    // built from details.message.
    when (details.code) {
        "InvalidFilter" -> {
            val e = InvalidFilterDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }
        "InternalServerError" -> {
            val e = InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }
        "InvalidNextToken" -> {
            val e = InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, details)
            throw e
        }
    }

    val e = SsmException(details.message)
    e.setAseErrorMetadata(wrappedResponse, details)
    throw e
}

internal fun deserializeDescribeActivationsOperationBody(builder: DescribeActivationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIVATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ActivationList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, so the
        // two fields may come in either order.
        while (true) {
            when (findNextFieldIndex()) {
                // Each ActivationList occurrence assigns a freshly built list, replacing any
                // earlier value instead of appending to it.
                ACTIVATIONLIST_DESCRIPTOR.index -> builder.activationList = deserializer.deserializeList(ACTIVATIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Activation>()
                    while (hasNextElement()) {
                        // null entries are consumed but not added to the list
                        val el0 = if (nextHasValue()) {
                            deserializeActivationDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    // For an array of a, null, b, the result holds two activations, a then b.
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means there are no more fields. Unrecognised keys fall to the else
                // branch and are skipped rather than causing a failure.
                null -> break
                else -> skipValue()
            }
        }
    }
}
