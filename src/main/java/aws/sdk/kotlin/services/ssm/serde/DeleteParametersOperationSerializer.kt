/*
 * Turns a DeleteParametersRequest into a POST to "/" whose body is the bytes from
 * serializeDeleteParametersOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no state, so one instance can serve any number of requests.
 */
internal class DeleteParametersOperationSerializer : HttpSerializer.NonStreaming<DeleteParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParametersRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeDeleteParametersOperationBody(context, input))
            // Content-Type is set to the awsJson 1.1 type only when the body is not
            // HttpBody.Empty, and setMissing leaves a value that is already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
