/*
 * Builds the ListNodesSummary request as a POST to "/" with a JSON body of up to five keys. Each
 * key is written only when its request member is non-null. The Aggregators and Filters lists are
 * written one element at a time through serializeNodeAggregatorDocument and
 * serializeNodeFilterDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListNodesSummaryOperationSerializer : HttpSerializer.NonStreaming<ListNodesSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: ListNodesSummaryRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeListNodesSummaryOperationBody(context, input))
            // Content-Type is set only for a non-empty body. setMissing keeps a value that is
            // already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

/**
 * Keys are written in the order of the statements below. Null members are left out entirely.
 */
internal fun serializeListNodesSummaryOperationBody(context: ExecutionContext, input: ListNodesSummaryRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGGREGATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Aggregators"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATORS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SYNCNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each aggregator is wrapped by asSdkSerializable with serializeNodeAggregatorDocument and
        // written as one array element. An empty list still yields "Aggregators":[].
        input.aggregators?.let { list ->
            listField(AGGREGATORS_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(asSdkSerializable(el0, ::serializeNodeAggregatorDocument))
            }
        }
        // Filters follow the same pattern, using serializeNodeFilterDocument for each element.
        input.filters?.let { list ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(asSdkSerializable(el0, ::serializeNodeFilterDocument))
            }
        }
        // For example, maxResults = 50 with every other member null gives {"MaxResults":50}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.syncName?.let { field(SYNCNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
