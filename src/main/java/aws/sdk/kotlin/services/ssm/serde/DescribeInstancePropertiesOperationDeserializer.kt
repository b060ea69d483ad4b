/*
 * Maps the HTTP call for DescribeInstanceProperties to its response model. Non-success statuses
 * are handed to the operation's error thrower, and successful payloads are parsed into a builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeInstancePropertiesOperationDeserializer: HttpDeserializer.NonStreaming<DescribeInstancePropertiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInstancePropertiesResponse  {
        if (!call.response.status.isSuccess()) {
            // This call always throws, so execution continues below only for successful statuses.
            throwDescribeInstancePropertiesError(context, call, payload)
        }
        val builder = DescribeInstancePropertiesResponse.Builder()
        // A null payload skips body parsing, and the builder keeps its defaults.
        payload?.let { deserializeDescribeInstancePropertiesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
