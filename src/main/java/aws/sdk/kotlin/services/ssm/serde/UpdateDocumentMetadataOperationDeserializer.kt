/*
 * On a success status the UpdateDocumentMetadata response is built empty, without reading the
 * payload. Any other status goes to throwUpdateDocumentMetadataError, which always throws.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDocumentMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDocumentMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDocumentMetadataResponse {
        if (!call.response.status.isSuccess()) throwUpdateDocumentMetadataError(context, call, payload)
        // No body members are parsed, so the payload is ignored on success.
        val builder = UpdateDocumentMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
