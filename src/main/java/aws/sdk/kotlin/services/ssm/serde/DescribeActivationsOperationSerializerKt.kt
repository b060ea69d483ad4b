/*
 * Writes the DescribeActivations request body as a JSON object with a Filters array, a MaxResults
 * integer and a NextToken string. Each element of Filters is written by
 * serializeDescribeActivationsFilterDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeActivationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the JSON body for DescribeActivations; null members are left out.
 */
internal fun serializeDescribeActivationsOperationBody(context: ExecutionContext, input: DescribeActivationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped; an empty filters list still writes "Filters":[].
        input.filters?.let { list ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs each filter with its document serializer, so the
                    // filter is written as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDescribeActivationsFilterDocument))
                }
            }
        }
        // MaxResults goes out as a JSON number; for example, maxResults = 50 writes
        // "MaxResults":50.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
