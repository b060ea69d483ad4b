/*
 * Turns a DeletePatchBaselineRequest into an HTTP request: a POST to the root path with the JSON
 * body from serializeDeletePatchBaselineOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePatchBaselineOperationSerializer : HttpSerializer.NonStreaming<DeletePatchBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePatchBaselineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is always built, even when baselineId is null, in which case it is an empty
        // JSON object. The path stays "/", so the request's content lies in these bytes and the
        // headers.
        val payload = serializeDeletePatchBaselineOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
        // set Content-Type if body is non-empty and not already set by the caller/user
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
