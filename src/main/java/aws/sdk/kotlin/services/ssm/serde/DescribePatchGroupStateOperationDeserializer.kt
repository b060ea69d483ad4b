/*
 * Turns a DescribePatchGroupState HTTP response into its response object. Non-success statuses go
 * to throwDescribePatchGroupStateError, which throws, and success bodies go to
 * deserializeDescribePatchGroupStateOperationBody.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribePatchGroupStateOperationDeserializer : HttpDeserializer.NonStreaming<DescribePatchGroupStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePatchGroupStateResponse {
        if (!call.response.status.isSuccess()) throwDescribePatchGroupStateError(context, call, payload)

        val builder = DescribePatchGroupStateResponse.Builder()
        // With a null payload, all counts stay unset on the builder before correctErrors and
        // build.
        if (payload != null) deserializeDescribePatchGroupStateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
