/*
 * Turns an HTTP response into a DescribeActivationsResponse. A non-success status goes to
 * throwDescribeActivationsError, which never returns. Otherwise any payload is parsed into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeActivationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeActivationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeActivationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeActivationsResponse {
        if (!call.response.status.isSuccess()) throwDescribeActivationsError(context, call, payload)
        val builder = DescribeActivationsResponse.Builder()
        if (payload != null) {
            deserializeDescribeActivationsOperationBody(builder, payload)
        }
        // This runs even when payload is null, so a missing body still passes through
        // correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
}
