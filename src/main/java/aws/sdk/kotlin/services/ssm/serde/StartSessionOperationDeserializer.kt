/*
 * Turns a StartSession HTTP response into a StartSessionResponse and hands any non-success status
 * to throwStartSessionError. On success, a null payload leaves the builder unfilled; otherwise the
 * JSON body fills it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartSessionOperationDeserializer : HttpDeserializer.NonStreaming<StartSessionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartSessionError(context, call, payload)
        }
        val builder = StartSessionResponse.Builder()
        if (payload != null) {
            deserializeStartSessionOperationBody(builder, payload)
        }
        // Runs on every success path, even when no payload was read, so build() always sees the
        // builder after this step.
        builder.correctErrors()
        return builder.build()
    }
}
