/*
 * Builds the HTTP request for DescribeInstanceInformation. It is a POST to the root path whose
 * body is the JSON bytes from serializeDescribeInstanceInformationOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeInstanceInformationOperationSerializer : HttpSerializer.NonStreaming<DescribeInstanceInformationRequest> {
     override fun serialize(context: ExecutionContext, input: DescribeInstanceInformationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        
        builder.body = HttpBody.fromBytes(serializeDescribeInstanceInformationOperationBody(context, input))

        // setMissing keeps any Content-Type already set on the builder, and the JSON 1.1 type is
        // only added when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
    }
