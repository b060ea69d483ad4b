/*
 * Builds the HTTP request for StartSession in the same shape as
 * StartChangeRequestExecutionOperationSerializer: a POST to "/" whose body is the bytes from
 * serializeStartSessionOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSessionOperationSerializer : HttpSerializer.NonStreaming<StartSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSessionRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                path.encoded = "/"
            }
            val payload = serializeStartSessionOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The AWS JSON 1.1 media type is set only when the body is not HttpBody.Empty and no
            // Content-Type was set before.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
