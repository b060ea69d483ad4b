/*
 * Builds the HTTP request for StartExecutionPreview: a POST to the root path whose body is the
 * JSON produced by serializeStartExecutionPreviewOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartExecutionPreviewOperationSerializer : HttpSerializer.NonStreaming<StartExecutionPreviewRequest> {
    
    public override fun serialize(context: ExecutionContext, input: StartExecutionPreviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path, and nothing from the input is placed in the
            // URL.
            path.encoded = "/"
        }
        
        val payloadBytes = serializeStartExecutionPreviewOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
