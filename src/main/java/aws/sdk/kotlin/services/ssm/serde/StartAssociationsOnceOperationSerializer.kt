/*
 * Builds the HTTP request for StartAssociationsOnce: a POST to the root path whose body is the
 * JSON from serializeStartAssociationsOnceOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAssociationsOnceOperationSerializer : HttpSerializer.NonStreaming<StartAssociationsOnceRequest> {
    override fun serialize(context: ExecutionContext, input: StartAssociationsOnceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
            builder.body = HttpBody.fromBytes(serializeStartAssociationsOnceOperationBody(context, input))

            // The JSON 1.1 content type is set only for a non-empty body, through setMissing
            // rather than a plain set.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        return builder
    }
}
