/*
 * Builds the DescribeActivations HTTP request. It is a POST to the root path whose body comes from
 * serializeDescribeActivationsOperationBody, with the awsJson 1.1 content type added whenever that
 * body is not empty.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeActivationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeActivationsOperationSerializer : HttpSerializer.NonStreaming<DescribeActivationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeActivationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole request travels in this JSON body, because the path stays at "/" and no query
        // parameters are set.
        builder.body = HttpBody.fromBytes(serializeDescribeActivationsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
