/*
 * Turns a DeleteResourceDataSyncRequest into a POST to "/" whose body comes from
 * serializeDeleteResourceDataSyncOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteResourceDataSyncOperationSerializer : HttpSerializer.NonStreaming<DeleteResourceDataSyncRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourceDataSyncRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The context is only passed on to the body serializer. This method itself sets just the
        // method, path, body and Content-Type.
        val payload = serializeDeleteResourceDataSyncOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
        // set Content-Type if body is non-empty and not already set by the caller/user
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        // The builder is returned without being sent. A Content-Type already on it is left
        // unchanged, because setMissing writes only an absent header.
        return builder
    }
}
