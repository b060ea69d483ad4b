/*
 * Builds the HTTP request for DeleteDocument: a POST to the root path whose body is the JSON
 * produced by serializeDeleteDocumentOperationBody.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDocumentOperationSerializer : HttpSerialize<DeleteDocumentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDocumentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request field travels in the body, so the path stays fixed at the root.
            path = "/"
        }
        val payload = serializeDeleteDocumentOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder in place, so the JSON 1.1 type
        // is only a default.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
