/*
 * Turns the HTTP response of a ListDocumentVersions call into a ListDocumentVersionsResponse. A
 * non-success status goes to throwListDocumentVersionsError, which throws, so the builder is only
 * reached on success. A null payload skips body parsing and leaves the builder's fields unset
 * before correctErrors and build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDocumentVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDocumentVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDocumentVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListDocumentVersionsError(context, call, payload)
        val builder = ListDocumentVersionsResponse.Builder()

        if (payload != null) {
            deserializeListDocumentVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
