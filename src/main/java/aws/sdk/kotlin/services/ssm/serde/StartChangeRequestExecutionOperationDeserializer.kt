/*
 * Reads the HTTP reply to StartChangeRequestExecution: a status outside the success range goes to
 * the error function, and any other reply fills a fresh builder from its body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartChangeRequestExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartChangeRequestExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartChangeRequestExecutionResponse {
        if (!call.response.status.isSuccess()) {
            throwStartChangeRequestExecutionError(context, call, payload)
        }
        val builder = StartChangeRequestExecutionResponse.Builder()
        // A null payload means no body is read, but the builder is still corrected and built,
        // keeping its starting values.
        if (payload != null) {
            deserializeStartChangeRequestExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
