/*
 * Builds the HTTP request for DescribeInstancePatches as a POST to the root path with a JSON body.
 * The body comes from serializeDescribeInstancePatchesOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeInstancePatchesOperationSerializer: HttpSerializer.NonStreaming<DescribeInstancePatchesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeInstancePatchesRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = serializeDescribeInstancePatchesOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
