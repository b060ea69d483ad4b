/*
 * Turns the HTTP response of a ListDocuments call into a ListDocumentsResponse. A non-success
 * status throws through throwListDocumentsError before any builder is made. A null payload skips
 * body parsing and leaves the fields unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListDocumentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDocumentsOperationDeserializer : HttpDeserializer.NonStreaming<ListDocumentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDocumentsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListDocumentsError(context, call, payload)
        val builder = ListDocumentsResponse.Builder()

        if (payload != null) {
            deserializeListDocumentsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
