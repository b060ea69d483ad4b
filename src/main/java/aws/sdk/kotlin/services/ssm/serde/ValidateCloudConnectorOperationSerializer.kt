/*
 * Builds the HTTP request for cloud-connector validation: a POST to the root path whose body is
 * the JSON produced by serializeValidateCloudConnectorOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidateCloudConnectorOperationSerializer : HttpSerializer.NonStreaming<ValidateCloudConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: ValidateCloudConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeValidateCloudConnectorOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
