/*
 * Turns a ListNodes HTTP response into a ListNodesResponse. A non-success status goes to
 * throwListNodesError, which returns Nothing and so always throws. Otherwise any JSON body fills a
 * builder, which passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListNodesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNodesResponse {
        if (!call.response.status.isSuccess()) throwListNodesError(context, call, payload)
        val builder = ListNodesResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeListNodesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
