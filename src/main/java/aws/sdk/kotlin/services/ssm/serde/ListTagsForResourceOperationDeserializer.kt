/*
 * Deserializes a ListTagsForResource HTTP response. A non-success status goes to
 * throwListTagsForResourceError, which always throws; otherwise the builder is filled from the
 * JSON body and then built after correctErrors.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors unfilled.
        payload?.let { deserializeListTagsForResourceOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
