/*
 * Encodes a DescribeInstanceInformationRequest as one JSON object for the request body. Each
 * request property has its own field descriptor. Null properties are left out entirely, and list
 * properties are written element by element through their document serializers. The finished JSON
 * is returned as bytes.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeInstanceInformationOperationBody(context: ExecutionContext, input: DescribeInstanceInformationRequest): ByteArray {
        val serializer = JsonSerializer()
        
        val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
	val INSTANCEINFORMATIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceInformationFilterList"))
	val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
	
        // The object descriptor registers all four fields, but a key appears in the output only
        // when one of the explicit writes below runs for it.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTERS_DESCRIPTOR)
	    field(INSTANCEINFORMATIONFILTERLIST_DESCRIPTOR)
	    field(MAXRESULTS_DESCRIPTOR)
	    field(NEXTTOKEN_DESCRIPTOR)
	    
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A non-null but empty list still writes the key with an empty array, so "Filters": []
            // is sent rather than omitting Filters.
            if (input.filters != null) {
                listField(FILTERS_DESCRIPTOR) {
                    for (el0 in input.filters) {
	    		serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceInformationStringFilterDocument))
	    	    }
                }
            }
	    if (input.instanceInformationFilterList != null) {
                listField(INSTANCEINFORMATIONFILTERLIST_DESCRIPTOR) {
                    for (el0 in input.instanceInformationFilterList) {
	    		serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceInformationFilterDocument))
	    	    }
                }
            }
	    // A maxResults of 0 is non-null, so it is still sent as "MaxResults": 0.
	    input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
	    input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        
        return serializer.toByteArray()
    }
