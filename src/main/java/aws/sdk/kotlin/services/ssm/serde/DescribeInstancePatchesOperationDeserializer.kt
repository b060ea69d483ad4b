/*
 * Turns a DescribeInstancePatches HTTP response into its response object; a non-success status is
 * handed to throwDescribeInstancePatchesError, which returns Nothing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeInstancePatchesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeInstancePatchesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInstancePatchesResponse {
        if (!call.response.status.isSuccess()) throwDescribeInstancePatchesError(context, call, payload)

        val builder = DescribeInstancePatchesResponse.Builder()
        // A null payload skips body parsing, and the response is built from an empty builder.
        if (payload != null) deserializeDescribeInstancePatchesOperationBody(builder, payload)
        // correctErrors runs on every path that reaches build, including the case with no body.
        builder.correctErrors()
        return builder.build()
    }
}
