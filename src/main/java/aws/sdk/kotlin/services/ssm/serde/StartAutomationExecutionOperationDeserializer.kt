/*
 * Turns the HTTP reply to StartAutomationExecution into a response. Failures are routed to
 * throwStartAutomationExecutionError, which throws, while successes fill a builder from the body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAutomationExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartAutomationExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAutomationExecutionResponse {
        if (!call.response.status.isSuccess()) {
            throwStartAutomationExecutionError(context, call, payload)
        }
        val builder = StartAutomationExecutionResponse.Builder()
        // A null payload leaves the builder unfilled; correctErrors and build run in either case.
        if (payload != null) {
            deserializeStartAutomationExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
