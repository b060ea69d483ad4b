/*
 * Turns an UpdateServiceSetting request into an HTTP request builder. It sends a POST to the root
 * path, with a JSON body made by serializeUpdateServiceSettingOperationBody and an awsJson 1.1
 * content type.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateServiceSettingOperationSerializer : HttpSerialize<UpdateServiceSettingRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateServiceSettingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is always the root "/", and no input field goes into the URL.
        builder.url { path.encoded = "/" }

        val payload = serializeUpdateServiceSettingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The content type is added only when there is a body, and setMissing leaves any
        // Content-Type that an earlier step set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
