/*
 * Encodes a DescribeInstancePropertiesRequest as the JSON object that forms the request body. The
 * four descriptors name the JSON keys. serializeStruct writes only the members that are non-null
 * on the input, so a request with every member null produces an empty object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeInstancePropertiesOperationBody(context: ExecutionContext, input: DescribeInstancePropertiesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERSWITHOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FiltersWithOperator"))
    val INSTANCEPROPERTYFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstancePropertyFilterList"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERSWITHOPERATOR_DESCRIPTOR)
        field(INSTANCEPROPERTYFILTERLIST_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted entirely, whereas a non-null empty list is written as an empty
        // array, e.g. "FiltersWithOperator":[].
        if (input.filtersWithOperator != null) {
            listField(FILTERSWITHOPERATOR_DESCRIPTOR) {
                for (el0 in input.filtersWithOperator) {
                    // Each element is handed to its own document serializer through
                    // asSdkSerializable, so the nested object layout is defined by
                    // serializeInstancePropertyStringFilterDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstancePropertyStringFilterDocument))
                }
            }
        }
        if (input.instancePropertyFilterList != null) {
            listField(INSTANCEPROPERTYFILTERLIST_DESCRIPTOR) {
                for (el0 in input.instancePropertyFilterList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstancePropertyFilterDocument))
                }
            }
        }
        // Scalars follow the same omit-when-null rule; for example maxResults = 50 writes
        // "MaxResults":50, and null writes nothing.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object, so the returned array
    // holds the complete JSON document.
    return serializer.toByteArray()
}
