/*
 * Writes a DescribeInstancePatchesRequest as a JSON object, emitting only the properties that are
 * non-null. For example, a request with only instanceId set produces an object with a single
 * InstanceId member. Filters are written as an array, with each element handed to
 * serializePatchOrchestratorFilterDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeInstancePatchesOperationBody(context: ExecutionContext, input: DescribeInstancePatchesRequest): ByteArray  {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and only map the Kotlin properties to their JSON
    // member names and value kinds.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTERS_DESCRIPTOR)
            field(INSTANCEID_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters list writes no Filters member at all, so an absent list is left out
        // rather than written as null.
        input.filters?.let{ it ->
            listField(FILTERS_DESCRIPTOR) {
                it.forEach { el0 ->
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePatchOrchestratorFilterDocument))
                }
            }
        }
        input.instanceId?.let{
            field(INSTANCEID_DESCRIPTOR, it)
        }
        input.maxResults?.let{
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let{
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }
    // The bytes are taken only after serializeStruct returns, so the object is complete when it is
    // read.
    return serializer.toByteArray()
}
