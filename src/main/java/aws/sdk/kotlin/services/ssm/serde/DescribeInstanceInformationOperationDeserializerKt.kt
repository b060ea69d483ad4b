/*
 * Turns the HTTP response of the DescribeInstanceInformation call into either a filled response
 * builder or a thrown exception. On the error path, the JSON error code and message are parsed
 * first. A modelled exception deserializer is then picked by code, falling back to a plain
 * SsmException, and service error metadata is attached before throwing. On the success path, the
 * JSON body is walked with field descriptors, and the instance list and paging token are written
 * into the caller's builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationResponse
import aws.sdk.kotlin.services.ssm.model.InstanceInformation
import aws.sdk.kotlin.services.ssm.model.SsmException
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

internal fun throwDescribeInstanceInformationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        val wrappedResponse = call.response.withPayload(payload)
        // The copied call carries the response rebuilt around the given payload, so each error
        // deserializer and the metadata step below read those same bytes.
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed at all, a generic SsmException is thrown with the
            // parse failure as its cause, still carrying metadata taken from the response.
            throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedCall.response) }
        }

        // Any code outside the five listed here becomes a plain SsmException holding only the
        // parsed message.
        val ex = when (errorDetails.code) {
            "InvalidInstanceId"->InvalidInstanceIdDeserializer().deserialize(context, wrappedCall, payload)
	    "InternalServerError"->InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
	    "InvalidNextToken"->InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
	    "InvalidInstanceInformationFilterValue"->InvalidInstanceInformationFilterValueDeserializer().deserialize(context, wrappedCall, payload)
	    "InvalidFilterKey"->InvalidFilterKeyDeserializer().deserialize(context, wrappedCall, payload)
            else -> SsmException(errorDetails.message)
        }
        // Metadata is set whichever branch built the exception, so every thrown error carries the
        // parsed error details.
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
    }

internal fun deserializeDescribeInstanceInformationOperationBody(builder:DescribeInstanceInformationResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        
        // The descriptors are rebuilt on each call, and findNextFieldIndex reports which one a
        // JSON key matched through its index.
        val INSTANCEINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceInformationList"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
	
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(INSTANCEINFORMATIONLIST_DESCRIPTOR)
	    field(NEXTTOKEN_DESCRIPTOR)
	    
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                // A null index marks the end of the JSON object and ends the loop; unrecognised
                // keys fall to skipValue, so extra fields in the body do not stop parsing.
                when(findNextFieldIndex()) {
		INSTANCEINFORMATIONLIST_DESCRIPTOR.index -> builder.instanceInformationList =
		    deserializer.deserializeList(INSTANCEINFORMATIONLIST_DESCRIPTOR) {
		        val col0 = mutableListOf<InstanceInformation>()
		        while (hasNextElement()) {
		            // null entries are consumed and dropped
		            val el0 = if (nextHasValue()) { deserializeInstanceInformationDocument(deserializer) } else { deserializeNull(); continue }
		            col0.add(el0)
		        }
		        col0
		    }
		// When the NextToken key is absent, this branch never runs and the builder's nextToken is
		// left as it was.
		NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
		        null -> break@loop
                else -> skipValue()
            }
        }
    }
    }
