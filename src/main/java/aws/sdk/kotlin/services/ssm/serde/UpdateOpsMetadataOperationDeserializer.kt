/*
 * Turns the HTTP result of an UpdateOpsMetadata call into an UpdateOpsMetadataResponse: the status
 * is checked first, then any body fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateOpsMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOpsMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOpsMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOpsMetadataResponse {
        val response = call.response
        // Error statuses go to throwUpdateOpsMetadataError before any body parsing is tried.
        if (!response.status.isSuccess()) {
            throwUpdateOpsMetadataError(context, call, payload)
        }

        val builder = UpdateOpsMetadataResponse.Builder()
        // A null payload leaves the builder unfilled.
        if (payload != null) {
            deserializeUpdateOpsMetadataOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
