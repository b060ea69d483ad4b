/*
 * Builds the HTTP request for DeleteResourceDataSync. It is a POST to the root path, and its body
 * comes from serializeDeleteResourceDataSyncOperationBody. A JSON 1.1 Content-Type is added to
 * that body.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourceDataSyncOperationSerializer : HttpSerialize<DeleteResourceDataSyncRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteResourceDataSyncRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is fixed at "/", and nothing from the input goes into the URL.
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeDeleteResourceDataSyncOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type already on the builder in place and adds this
                // one only when none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
