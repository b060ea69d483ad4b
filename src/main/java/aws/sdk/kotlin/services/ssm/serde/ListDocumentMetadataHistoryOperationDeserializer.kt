/*
 * Entry point for the ListDocumentMetadataHistory response. A non-success status goes to the error
 * thrower. A success body is parsed into the response builder, followed by correctErrors() and
 * build().
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDocumentMetadataHistoryOperationDeserializer : HttpDeserializer.NonStreaming<ListDocumentMetadataHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDocumentMetadataHistoryResponse {
        // throwListDocumentMetadataHistoryError returns Nothing, so the lines below run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwListDocumentMetadataHistoryError(context, call, payload)
        val builder = ListDocumentMetadataHistoryResponse.Builder()
        if (payload != null) deserializeListDocumentMetadataHistoryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
