/*
 * Turns a ListNodesSummary HTTP response into a ListNodesSummaryResponse, in the same way as
 * ListNodes. A non-success status goes to throwListNodesSummaryError. Otherwise any JSON body
 * fills a builder, which passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListNodesSummaryOperationDeserializer : HttpDeserializer.NonStreaming<ListNodesSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNodesSummaryResponse {
        if (!call.response.status.isSuccess()) throwListNodesSummaryError(context, call, payload)
        val builder = ListNodesSummaryResponse.Builder()
        // An absent body yields a response with no fields set.
        if (payload != null) {
            deserializeListNodesSummaryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
