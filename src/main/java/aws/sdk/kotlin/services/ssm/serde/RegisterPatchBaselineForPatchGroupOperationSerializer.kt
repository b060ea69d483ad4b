/*
 * Builds the HTTP request for the patch-group registration: a POST to the root path whose JSON
 * body comes from serializeRegisterPatchBaselineForPatchGroupOperationBody, labelled with the JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterPatchBaselineForPatchGroupOperationSerializer() : HttpSerializer.NonStreaming<RegisterPatchBaselineForPatchGroupRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterPatchBaselineForPatchGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRegisterPatchBaselineForPatchGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is only added when the
        // body is not the Empty type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
