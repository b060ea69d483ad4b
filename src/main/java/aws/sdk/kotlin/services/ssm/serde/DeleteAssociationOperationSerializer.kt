/*
 * Turns a DeleteAssociationRequest into a POST to the root path. Its body holds the bytes from
 * serializeDeleteAssociationOperationBody, and it is marked with the awsJson 1.1 content type when
 * a body is present.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request of this operation is a POST to "/" with a JSON body.
 */
internal class DeleteAssociationOperationSerializer : HttpSerializer.NonStreaming<DeleteAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssociationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                path.encoded = "/"
            }
            val payload = serializeDeleteAssociationOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The JSON content type is set only for a body that is not HttpBody.Empty, and
            // setMissing keeps any Content-Type already on the builder.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
