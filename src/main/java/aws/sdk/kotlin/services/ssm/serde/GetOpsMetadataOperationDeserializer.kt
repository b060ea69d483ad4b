/*
 * Turns a GetOpsMetadata HTTP call into a GetOpsMetadataResponse. A non-success status hands off
 * to throwGetOpsMetadataError; otherwise a JSON payload, when present, fills a builder that is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetOpsMetadata operation.
 */
internal class GetOpsMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetOpsMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOpsMetadataResponse {
        if (!call.response.status.isSuccess()) {
            throwGetOpsMetadataError(context, call, payload)
        }

        val builder = GetOpsMetadataResponse.Builder()
        if (payload != null) {
            deserializeGetOpsMetadataOperationBody(builder, payload)
        }

        // correctErrors runs even when the payload was null, before build produces the response.
        builder.correctErrors()

        return builder.build()
    }
}
