/*
 * Builds the POST request for DeleteDocument. It targets the root path and sends the JSON from
 * serializeDeleteDocumentOperationBody as the body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDocumentOperationSerializer : HttpSerializer.NonStreaming<DeleteDocumentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDocumentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"

        val serializedBody = serializeDeleteDocumentOperationBody(context, input)
        body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type already on the request. The header is skipped only
        // when the body is HttpBody.Empty.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
