/*
 * Builds the HTTP request for PutInventory. The method, path and body are fixed here, and the JSON
 * bytes come from the body serializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.transform.serializePutInventoryOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request is a POST to "/" with the JSON body written by the body serializer of transform/.
 */
internal class PutInventoryOperationSerializer : HttpSerializer.NonStreaming<PutInventoryRequest> {
    override fun serialize(context: ExecutionContext, input: PutInventoryRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializePutInventoryOperationBody(context, input))
            // setMissing keeps any Content-Type already on the builder. If the body is
            // HttpBody.Empty, no Content-Type is added.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
