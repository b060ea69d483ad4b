/*
 * Encodes a ListNodesRequest as the JSON request body. The field descriptors give each property
 * its JSON name and kind, and the object descriptor groups them. serializeStruct then writes only
 * the properties that are non-null, so a request with every property null becomes an object with
 * no members.
 */
@file:JvmName("ListNodesOperationSerializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListNodesOperationBody(context: ExecutionContext, input: ListNodesRequest): ByteArray {
    val serializer = JsonSerializer()

    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SYNCNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is written through serializeNodeFilterDocument. An empty but non-null list
        // still produces an empty Filters array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeNodeFilterDocument))
                }
            }
        }
        // Optional scalars are left out when null, so an unset MaxResults is absent from the body
        // rather than sent as null or zero.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.syncName?.let { field(SYNCNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
