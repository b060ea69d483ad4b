/*
 * Turns the HTTP reply to DescribeSessions into a response object: a failed status goes to the
 * error function, and otherwise the body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSessionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSessionsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeSessionsError(context, call, payload)
        }
        val builder = DescribeSessionsResponse.Builder()
        // With no payload the body step is skipped, and the builder is built with its starting
        // values.
        if (payload != null) {
            deserializeDescribeSessionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
