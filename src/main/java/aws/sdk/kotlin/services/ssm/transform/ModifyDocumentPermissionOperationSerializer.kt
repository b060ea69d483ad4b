/*
 * Builds the HTTP request for ModifyDocumentPermission: a POST to the root path whose body is the
 * JSON bytes from serializeModifyDocumentPermissionOperationBody.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyDocumentPermissionOperationSerializer : HttpSerialize<ModifyDocumentPermissionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyDocumentPermissionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", whatever the input holds.
            path.encoded = "/"
        }

        // The input's fields go only into the JSON body, never into the URL or the headers.
        val serializedPayload = serializeModifyDocumentPermissionOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and adds the JSON 1.1 type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
